/*
 * Fills the presenter field of a WPContractListActivity from a provider. injectMembers takes one
 * presenter from the provider on each call and hands it to injectPresenter, which assigns the
 * field directly. The static create and injectPresenter let callers build an injector or set the
 * field without an instance.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPContractListAcitivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPContractListActivity_MembersInjector implements MembersInjector<WPContractListActivity> {
  private final Provider<WPContractListAcitivityPresenter> presenterProvider;

  public WPContractListActivity_MembersInjector(Provider<WPContractListAcitivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPContractListActivity> create(Provider<WPContractListAcitivityPresenter> presenterProvider) {
    return new WPContractListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WPContractListActivity instance) {
    // Calls get() once per injection; whether that returns a new or a shared presenter is up to
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WPContractListActivity instance, WPContractListAcitivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
