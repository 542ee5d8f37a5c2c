/*
 * Supplies a WPServiceActivity with its presenter. create wraps a Provider in an injector, and
 * injectMembers takes one presenter from that provider and writes it straight into the activity's
 * presenter field through injectPresenter.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPServiceActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPServiceActivity_MembersInjector implements MembersInjector<WPServiceActivity> {
  private final Provider<WPServiceActivityPresenter> presenterProvider;

  public WPServiceActivity_MembersInjector(Provider<WPServiceActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPServiceActivity> create(
      Provider<WPServiceActivityPresenter> presenterProvider) {
    return new WPServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WPServiceActivity instance) {
    // get is called on every injection, so whether the same presenter instance comes back depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WPServiceActivity instance, WPServiceActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
