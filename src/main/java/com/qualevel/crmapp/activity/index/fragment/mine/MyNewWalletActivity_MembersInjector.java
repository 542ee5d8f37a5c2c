/*
 * Sets the activity's presenter field from a provider, asking the provider for a value each time
 * injectMembers runs; the static injectPresenter does the assignment and can also be called
 * directly with a given presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MyNewWalletActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewWalletActivity_MembersInjector implements MembersInjector<MyNewWalletActivity> {
  private final Provider<MyNewWalletActivityPresenter> presenterProvider;

  public MyNewWalletActivity_MembersInjector(Provider<MyNewWalletActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNewWalletActivity> create(Provider<MyNewWalletActivityPresenter> presenterProvider) {
    return new MyNewWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNewWalletActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyNewWalletActivity instance, MyNewWalletActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
