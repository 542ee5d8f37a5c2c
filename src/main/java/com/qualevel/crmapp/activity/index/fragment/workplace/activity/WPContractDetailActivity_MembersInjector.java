/*
 * Dagger members injector for the detail activity; it holds a presenter provider and, on
 * injectMembers, takes one presenter from it and writes it straight into the activity's
 * package-visible presenter field, so that field cannot be private.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import com.qualevel.crmapp.presenter.WPContractDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WPContractDetailActivity_MembersInjector
    implements MembersInjector<WPContractDetailActivity> {
  private final Provider<WPContractDetailPresenter> presenterProvider;

  public WPContractDetailActivity_MembersInjector(
      Provider<WPContractDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WPContractDetailActivity> create(
      Provider<WPContractDetailPresenter> presenterProvider) {
    return new WPContractDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WPContractDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WPContractDetailActivity instance, WPContractDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
