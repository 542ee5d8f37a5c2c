/*
 * Dagger member injector that sets MineFragment's presenter field from a provider. injectMembers
 * asks the provider for a presenter on each call and passes it to the static injectPresenter,
 * which writes the package-visible field directly. Whether each call yields a new instance depends
 * on the provider.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> presenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MineFragmentPresenter> presenterProvider) {
    return new MineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MineFragment instance, MineFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
