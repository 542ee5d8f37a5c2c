/*
 * Assigns WPPlaceActivity's presenter field from a Provider. injectMembers takes one presenter
 * from the provider per call and passes it to the static injectPresenter, which writes the
 * package-private field directly. The activity must be injected before it uses its presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPPlaceActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPPlaceActivity_MembersInjector implements MembersInjector<WPPlaceActivity> {
  private final Provider<WPPlaceActivityPresenter> presenterProvider;

  public WPPlaceActivity_MembersInjector(Provider<WPPlaceActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPPlaceActivity> create(
      Provider<WPPlaceActivityPresenter> presenterProvider) {
    return new WPPlaceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WPPlaceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WPPlaceActivity instance, WPPlaceActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
