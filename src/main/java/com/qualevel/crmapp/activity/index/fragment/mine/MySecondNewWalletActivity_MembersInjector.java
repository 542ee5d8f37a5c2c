/*
 * Fills the presenter field of a MySecondNewWalletActivity from a Provider. create wraps the
 * provider. injectMembers takes a presenter from it and hands it to the static injectPresenter,
 * which writes the package-visible field directly and can also be called on its own.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MySecondNewWalletActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySecondNewWalletActivity_MembersInjector implements MembersInjector<MySecondNewWalletActivity> {
  private final Provider<MySecondNewWalletActivityPresenter> presenterProvider;

  public MySecondNewWalletActivity_MembersInjector(
      Provider<MySecondNewWalletActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySecondNewWalletActivity> create(
      Provider<MySecondNewWalletActivityPresenter> presenterProvider) {
    return new MySecondNewWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySecondNewWalletActivity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MySecondNewWalletActivity instance, MySecondNewWalletActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
