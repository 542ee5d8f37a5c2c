/*
 * Assigns WPPlaceAppointmentActivity's presenter field from a Provider. create wraps the provider
 * in a new injector. injectMembers takes one presenter per call from it and hands that presenter
 * to the static injectPresenter, which writes the package-private field. The activity's initViews
 * has to inject before getData uses the presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPPlaceAppointmentActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPPlaceAppointmentActivity_MembersInjector implements MembersInjector<WPPlaceAppointmentActivity> {
  private final Provider<WPPlaceAppointmentActivityPresenter> presenterProvider;

  public WPPlaceAppointmentActivity_MembersInjector(
      Provider<WPPlaceAppointmentActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPPlaceAppointmentActivity> create(
      Provider<WPPlaceAppointmentActivityPresenter> presenterProvider) {
    return new WPPlaceAppointmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WPPlaceAppointmentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WPPlaceAppointmentActivity instance, WPPlaceAppointmentActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
