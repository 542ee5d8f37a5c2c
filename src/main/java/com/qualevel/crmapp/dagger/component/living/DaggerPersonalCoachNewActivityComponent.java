/*
 * Implements PersonalCoachNewActivityComponent by giving a PersonalCoachNewActivity a presenter
 * created through PersonalCoachNewActivityModule. The required sequence is builder(), then the
 * module setter, then build(). build() validates the module, and the private constructor's
 * initialize step stores a DoubleCheck-wrapped provider. Each inject call draws from that
 * provider, so one component instance creates at most one presenter and shares it across every
 * activity it injects.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity_MembersInjector;
import com.qualevel.crmapp.dagger.module.living.PersonalCoachNewActivityModule;
import com.qualevel.crmapp.dagger.module.living.PersonalCoachNewActivityModule_GetPresenterFactory;
import com.qualevel.crmapp.presenter.PersonalCoachNewActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalCoachNewActivityComponent implements PersonalCoachNewActivityComponent {
  /**
   * Assigned in initialize. After its first get(), it always returns the same presenter.
   */
  private Provider<PersonalCoachNewActivityPresenter> getPresenterProvider;

  private DaggerPersonalCoachNewActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module reference is fixed here. Replacing it on the builder later only affects
    // components built afterwards.
    this.getPresenterProvider =
        DoubleCheck.provider(
            PersonalCoachNewActivityModule_GetPresenterFactory.create(
                builder.personalCoachNewActivityModule));
  }

  @Override
  public void inject(PersonalCoachNewActivity in) {
    injectPersonalCoachNewActivity(in);
  }

  private PersonalCoachNewActivity injectPersonalCoachNewActivity(PersonalCoachNewActivity
      instance) {
    // Example: with one component, injecting a first and a second activity gives both the
    // presenter created during the first injection.
    PersonalCoachNewActivity_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalCoachNewActivityModule personalCoachNewActivityModule;

    private Builder() {}

    public PersonalCoachNewActivityComponent build() {
      // Stops build() from constructing a component whose factory would receive a null module.
      if (personalCoachNewActivityModule == null) {
        throw new IllegalStateException(
                PersonalCoachNewActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCoachNewActivityComponent(this);
    }

    public Builder personalCoachNewActivityModule(
            PersonalCoachNewActivityModule personalCoachNewActivityModule) {
      // A null argument raises NullPointerException through Preconditions.checkNotNull instead of
      // being stored.
      this.personalCoachNewActivityModule = Preconditions.checkNotNull(personalCoachNewActivityModule);
      return this;
    }
  }
}
