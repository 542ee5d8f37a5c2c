/*
 * Supplies SportClassAppointmentListFragment with its presenter: injectMembers asks the stored
 * Provider for a presenter on each call and hands it to injectPresenter, which writes the
 * fragment's presenter field directly. create wraps a given Provider in a new injector, and
 * injectPresenter can also be called on its own with a presenter already in hand.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import com.qualevel.crmapp.presenter.SportClassAppointmentListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportClassAppointmentListFragment_MembersInjector
    implements MembersInjector<SportClassAppointmentListFragment> {
  private final Provider<SportClassAppointmentListFragmentPresenter> presenterProvider;

  public SportClassAppointmentListFragment_MembersInjector(
      Provider<SportClassAppointmentListFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportClassAppointmentListFragment> create(
      Provider<SportClassAppointmentListFragmentPresenter> presenterProvider) {
    return new SportClassAppointmentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SportClassAppointmentListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SportClassAppointmentListFragment instance,
      SportClassAppointmentListFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
