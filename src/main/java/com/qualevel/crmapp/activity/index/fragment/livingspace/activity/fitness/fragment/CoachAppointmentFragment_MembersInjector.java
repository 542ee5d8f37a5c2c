/*
 * Supplies the fragment's presenter field. injectMembers takes a value from the stored provider
 * and hands it to injectPresenter, which writes the package-private field directly, so this class
 * must share the fragment's package.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment;

import com.qualevel.crmapp.presenter.CoachAppointmentFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachAppointmentFragment_MembersInjector implements MembersInjector<CoachAppointmentFragment> {
  private final Provider<CoachAppointmentFragmentPresenter> presenterProvider;

  public CoachAppointmentFragment_MembersInjector(
      Provider<CoachAppointmentFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachAppointmentFragment> create(
      Provider<CoachAppointmentFragmentPresenter> presenterProvider) {
    return new CoachAppointmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoachAppointmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the presenter without building an injector instance.
   */
  public static void injectPresenter(
      CoachAppointmentFragment instance, CoachAppointmentFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
