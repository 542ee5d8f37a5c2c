/*
 * Fills KitchenScanActivity's presenter field from a Provider. injectMembers takes one presenter
 * from the provider on each call and passes it to the static injectPresenter. injectPresenter
 * writes the field directly, so that field cannot be private.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import com.qualevel.crmapp.presenter.KitchenScanActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenScanActivity_MembersInjector implements MembersInjector<KitchenScanActivity> {
  private final Provider<KitchenScanActivityPresenter> presenterProvider;

  public KitchenScanActivity_MembersInjector(Provider<KitchenScanActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KitchenScanActivity> create(
      Provider<KitchenScanActivityPresenter> presenterProvider) {
    return new KitchenScanActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KitchenScanActivity instance) {
    // The provider is asked anew on every call, so whether instances are shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KitchenScanActivity instance,
      KitchenScanActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
