/*
 * Puts a MineVipActivityPresenter into MineVipActivity's presenter field. injectMembers asks the
 * held provider for a presenter on each call and passes it to the static injectPresenter, which
 * does the plain field assignment. create is a factory that does the same as the constructor.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineVipActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineVipActivity_MembersInjector implements MembersInjector<MineVipActivity> {
  private final Provider<MineVipActivityPresenter> presenterProvider;

  public MineVipActivity_MembersInjector(Provider<MineVipActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineVipActivity> create(
      Provider<MineVipActivityPresenter> presenterProvider) {
    return new MineVipActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineVipActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineVipActivity instance, MineVipActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
