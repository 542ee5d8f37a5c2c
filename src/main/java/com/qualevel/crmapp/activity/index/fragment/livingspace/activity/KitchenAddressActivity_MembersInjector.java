/*
 * Gives KitchenAddressActivity its presenter by assigning the activity's presenter field.
 * injectMembers fetches one presenter from the provider on each call and passes it to the static
 * injectPresenter, which also works alone with any presenter the caller already holds.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import com.qualevel.crmapp.presenter.KitchenAddressActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenAddressActivity_MembersInjector
    implements MembersInjector<KitchenAddressActivity> {
  private final Provider<KitchenAddressActivityPresenter> presenterProvider;

  public KitchenAddressActivity_MembersInjector(
      Provider<KitchenAddressActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KitchenAddressActivity> create(
      Provider<KitchenAddressActivityPresenter> presenterProvider) {
    return new KitchenAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KitchenAddressActivity instance) {
    // The provider is asked again each time, so one activity instance gets whatever that provider
    // returns at the moment of injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      KitchenAddressActivity instance, KitchenAddressActivityPresenter presenter) {
    // The field is set directly with no setter, so presenter has to stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
