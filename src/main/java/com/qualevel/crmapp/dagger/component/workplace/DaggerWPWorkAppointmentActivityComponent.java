/*
 * Gives WPWorkAppointmentActivity its presenter from WPWorkAppointmentActivityModule. The builder
 * must get the module, then build() is called, then inject(activity). The component stores just
 * the module. It calls the module's presenter factory each time it injects instead of caching
 * through DoubleCheck, so no presenter survives between inject calls here.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.workplace.WPWorkAppointmentActivityModule;
import com.qualevel.crmapp.dagger.module.workplace.WPWorkAppointmentActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerWPWorkAppointmentActivityComponent implements WPWorkAppointmentActivityComponent {
  /**
   * Assigned from the builder during initialize and never null once build() has returned.
   */
  private WPWorkAppointmentActivityModule wPWorkAppointmentActivityModule;

  private DaggerWPWorkAppointmentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.wPWorkAppointmentActivityModule = builder.wPWorkAppointmentActivityModule;
  }

  @Override
  public void inject(WPWorkAppointmentActivity activity) {
    injectWPWorkAppointmentActivity(activity);
  }

  /**
   * Gets the presenter from the stored module through proxyGetPresenter, sets it on the activity,
   * then returns that activity.
   */
  private WPWorkAppointmentActivity injectWPWorkAppointmentActivity(
      WPWorkAppointmentActivity instance) {
    WPWorkAppointmentActivity_MembersInjector.injectPresenter(
        instance,
        WPWorkAppointmentActivityModule_GetPresenterFactory.proxyGetPresenter(
            wPWorkAppointmentActivityModule));
    return instance;
  }

  public static final class Builder {
    private WPWorkAppointmentActivityModule wPWorkAppointmentActivityModule;

    private Builder() {}

    /**
     * Throws IllegalStateException with the module's canonical name plus " must be set" if the
     * module setter was skipped.
     */
    public WPWorkAppointmentActivityComponent build() {
      if (wPWorkAppointmentActivityModule == null) {
        throw new IllegalStateException(
            WPWorkAppointmentActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWPWorkAppointmentActivityComponent(this);
    }

    /**
     * Null is rejected through checkNotNull before storing, and calling again overwrites.
     */
    public Builder wPWorkAppointmentActivityModule(
        WPWorkAppointmentActivityModule wPWorkAppointmentActivityModule) {
      this.wPWorkAppointmentActivityModule =
          Preconditions.checkNotNull(wPWorkAppointmentActivityModule);
      return this;
    }
  }
}
