/*
 * Sets WPContractCreateActivity's presenter field for Dagger. create wraps a Provider; each
 * injectMembers call takes one instance from it and passes it to injectPresenter, which assigns
 * the field directly. Because of this, the field in the activity cannot be private.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import com.qualevel.crmapp.presenter.WPContractCreateActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPContractCreateActivity_MembersInjector implements MembersInjector<WPContractCreateActivity> {
  private final Provider<WPContractCreateActivityPresenter> presenterProvider;

  public WPContractCreateActivity_MembersInjector(
      Provider<WPContractCreateActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPContractCreateActivity> create(
      Provider<WPContractCreateActivityPresenter> presenterProvider) {
    return new WPContractCreateActivity_MembersInjector(presenterProvider);
  }

  @Override
    public void injectMembers(WPContractCreateActivity instance) {
    // Calls the Provider again on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WPContractCreateActivity instance,
      WPContractCreateActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
