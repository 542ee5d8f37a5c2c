/*
 * Fills KitchenOnlineActivity's presenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call and passes it to the static injectPresenter. injectPresenter
 * writes the field directly, so that field cannot be private.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import com.qualevel.crmapp.presenter.KitchenOnlineActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenOnlineActivity_MembersInjector implements MembersInjector<KitchenOnlineActivity> {
  private final Provider<KitchenOnlineActivityPresenter> presenterProvider;

  public KitchenOnlineActivity_MembersInjector(Provider<KitchenOnlineActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KitchenOnlineActivity> create(Provider<KitchenOnlineActivityPresenter> presenterProvider) {
    return new KitchenOnlineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KitchenOnlineActivity instance) {
    // The provider is asked anew on every call, so whether instances are shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KitchenOnlineActivity instance, KitchenOnlineActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
