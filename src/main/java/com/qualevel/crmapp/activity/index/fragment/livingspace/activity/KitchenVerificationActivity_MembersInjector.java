/*
 * Sets the presenter field of a KitchenVerificationActivity for Dagger: injectMembers takes a
 * value from the held provider on each call and passes it to injectPresenter, which assigns the
 * package-visible field directly.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import com.qualevel.crmapp.presenter.KitchenVerificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KitchenVerificationActivity_MembersInjector
    implements MembersInjector<KitchenVerificationActivity> {
  private final Provider<KitchenVerificationActivityPresenter> presenterProvider;

  public KitchenVerificationActivity_MembersInjector(
      Provider<KitchenVerificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KitchenVerificationActivity> create(
      Provider<KitchenVerificationActivityPresenter> presenterProvider) {
    return new KitchenVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KitchenVerificationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be assigned without building an injector.
   */
  public static void injectPresenter(KitchenVerificationActivity instance,
      KitchenVerificationActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
