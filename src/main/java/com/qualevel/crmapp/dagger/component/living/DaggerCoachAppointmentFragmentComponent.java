/*
 * Implements CoachAppointmentFragmentComponent by turning a caller-supplied module into a caching
 * presenter provider and handing that presenter to a fragment on each inject call. Callers go
 * through builder(), set the module, then call build(). The private constructor runs initialize
 * once, so the provider exists before any inject call can reach it. Every fragment injected
 * through one component instance receives the same presenter object.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.CoachAppointmentFragmentModule;
import com.qualevel.crmapp.dagger.module.living.CoachAppointmentFragmentModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.CoachAppointmentFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoachAppointmentFragmentComponent implements CoachAppointmentFragmentComponent {
  /**
   * Assigned once in initialize. DoubleCheck makes the first get() create the presenter and every
   * later get() return that same object.
   */
  private Provider<CoachAppointmentFragmentPresenter> getPresenterProvider;

  private DaggerCoachAppointmentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getPresenterProvider =
        DoubleCheck.provider(
            CoachAppointmentFragmentModule_GetPresenterFactory.create(
                builder.coachAppointmentFragmentModule));
  }

  @Override
  public void inject(CoachAppointmentFragment in) {
    injectCoachAppointmentFragment(in);
  }

  private CoachAppointmentFragment injectCoachAppointmentFragment(CoachAppointmentFragment instance) {
    // This get() creates the presenter lazily, on the first inject rather than at build time. Two
    // inject calls on one component pass the same presenter.
    CoachAppointmentFragment_MembersInjector.injectPresenter(
        instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CoachAppointmentFragmentModule coachAppointmentFragmentModule;

    private Builder() {}

    public CoachAppointmentFragmentComponent build() {
      // A builder whose module was never set fails here with an IllegalStateException naming the
      // module class, before initialize could hand null to the factory.
      if (coachAppointmentFragmentModule == null) {
        throw new IllegalStateException(
            CoachAppointmentFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoachAppointmentFragmentComponent(this);
    }

    public Builder coachAppointmentFragmentModule(
        CoachAppointmentFragmentModule coachAppointmentFragmentModule) {
      this.coachAppointmentFragmentModule = Preconditions.checkNotNull(coachAppointmentFragmentModule);
      return this;
    }
  }
}
