/*
 * Gives SportClassAppointmentListFragment its presenter through
 * SportClassAppointmentListFragmentModule. Callers must call builder(), then
 * sportClassAppointmentListFragmentModule(...), then build(), and only then inject(fragment);
 * leaving out the module makes build() throw. The only state the component keeps is the module
 * reference. Each inject call asks the module's presenter factory again, with no DoubleCheck
 * wrapper, so nothing here keeps one presenter to share between injections.
 */
package com.qualevel.crmapp.dagger.component.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment;
import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.sport.SportClassAppointmentListFragmentModule;
import com.qualevel.crmapp.dagger.module.sport.SportClassAppointmentListFragmentModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSportClassAppointmentListFragmentComponent implements SportClassAppointmentListFragmentComponent {
  /**
   * Copied from the builder in initialize; build() has already made sure it is non-null, so
   * injection never passes null to the factory.
   */
  private SportClassAppointmentListFragmentModule sportClassAppointmentListFragmentModule;

  private DaggerSportClassAppointmentListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.sportClassAppointmentListFragmentModule =
        builder.sportClassAppointmentListFragmentModule;
  }

  @Override
  public void inject(SportClassAppointmentListFragment fragment) {
    injectSportClassAppointmentListFragment(fragment);
  }

  /**
   * Passes the stored module to proxyGetPresenter and writes the result into the fragment's
   * presenter member, then returns the same instance it was given.
   */
  private SportClassAppointmentListFragment injectSportClassAppointmentListFragment(
      SportClassAppointmentListFragment instance) {
    SportClassAppointmentListFragment_MembersInjector.injectPresenter(
        instance,
        SportClassAppointmentListFragmentModule_GetPresenterFactory.proxyGetPresenter(
            sportClassAppointmentListFragmentModule));
    return instance;
  }

  public static final class Builder {
    private SportClassAppointmentListFragmentModule sportClassAppointmentListFragmentModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class if the setter was never called, because
     * the component has no default module to fall back on.
     */
    public SportClassAppointmentListFragmentComponent build() {
      if (sportClassAppointmentListFragmentModule == null) {
        throw new IllegalStateException(
            SportClassAppointmentListFragmentModule.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerSportClassAppointmentListFragmentComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so the failure shows up here and not at
     * injection; a second call replaces the earlier module.
     */
    public Builder sportClassAppointmentListFragmentModule(
        SportClassAppointmentListFragmentModule sportClassAppointmentListFragmentModule) {
      this.sportClassAppointmentListFragmentModule =
          Preconditions.checkNotNull(sportClassAppointmentListFragmentModule);
      return this;
    }
  }
}
