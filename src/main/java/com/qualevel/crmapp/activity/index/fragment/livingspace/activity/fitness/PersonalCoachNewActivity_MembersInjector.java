/*
 * Fills the activity's injected presenter field. injectMembers takes one value from the provider
 * per call and passes it to injectPresenter, which writes the package-private field directly. The
 * constructor and create only store the provider. The static injectPresenter lets a component set
 * the field without an injector instance.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import com.qualevel.crmapp.presenter.PersonalCoachNewActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCoachNewActivity_MembersInjector implements MembersInjector<PersonalCoachNewActivity> {
  private final Provider<PersonalCoachNewActivityPresenter> presenterProvider;

  public PersonalCoachNewActivity_MembersInjector(
      Provider<PersonalCoachNewActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCoachNewActivity> create(
      Provider<PersonalCoachNewActivityPresenter> presenterProvider) {
    return new PersonalCoachNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCoachNewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PersonalCoachNewActivity instance, PersonalCoachNewActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
