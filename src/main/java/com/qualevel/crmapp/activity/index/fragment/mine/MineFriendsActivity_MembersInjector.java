/*
 * Sets the presenter field of a MineFriendsActivity from a Provider. injectMembers asks the
 * provider for a presenter on each call, so whether activities share one presenter depends on how
 * that provider is bound; the static injectPresenter writes the field directly, which works
 * because the field is package-visible in the same package.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineFriendsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFriendsActivity_MembersInjector implements MembersInjector<MineFriendsActivity> {
  private final Provider<MineFriendsActivityPresenter> presenterProvider;

  public MineFriendsActivity_MembersInjector(
      Provider<MineFriendsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFriendsActivity> create(
      Provider<MineFriendsActivityPresenter> presenterProvider) {
    return new MineFriendsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFriendsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineFriendsActivity instance, MineFriendsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
