/*
 * Fills KitchenOrderActivity's presenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call and passes it to the static injectPresenter. injectPresenter
 * writes the field directly, so that field cannot be private.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import com.qualevel.crmapp.presenter.KitchenOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenOrderActivity_MembersInjector implements MembersInjector<KitchenOrderActivity> {
  private final Provider<KitchenOrderActivityPresenter> presenterProvider;

  public KitchenOrderActivity_MembersInjector(Provider<KitchenOrderActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KitchenOrderActivity> create(Provider<KitchenOrderActivityPresenter> presenterProvider) {
    return new KitchenOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KitchenOrderActivity instance) {
    // The provider is asked anew on every call, so whether instances are shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KitchenOrderActivity instance,
      KitchenOrderActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
