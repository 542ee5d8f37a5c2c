/*
 * Sets the presenter field of a MineNewFragment from a Provider. injectMembers takes a new value
 * from the provider on each call, so sharing between fragments depends on the provider's binding;
 * the static injectPresenter assigns the field directly, relying on the field being visible within
 * this package.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineNewFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineNewFragment_MembersInjector implements MembersInjector<MineNewFragment> {
  private final Provider<MineNewFragmentPresenter> presenterProvider;

  public MineNewFragment_MembersInjector(Provider<MineNewFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineNewFragment> create(
      Provider<MineNewFragmentPresenter> presenterProvider) {
    return new MineNewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineNewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineNewFragment instance, MineNewFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
