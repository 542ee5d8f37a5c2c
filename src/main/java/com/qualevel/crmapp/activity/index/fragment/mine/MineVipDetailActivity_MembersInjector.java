/*
 * Puts a MineVipDetailActivityPresenter into MineVipDetailActivity's presenter field.
 * injectMembers asks the held provider for a presenter on each call and hands it to the static
 * injectPresenter, which only assigns the field. create builds the injector exactly as the
 * constructor does.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineVipDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineVipDetailActivity_MembersInjector implements MembersInjector<MineVipDetailActivity> {
  private final Provider<MineVipDetailActivityPresenter> presenterProvider;

  public MineVipDetailActivity_MembersInjector(
      Provider<MineVipDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineVipDetailActivity> create(
      Provider<MineVipDetailActivityPresenter> presenterProvider) {
    return new MineVipDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineVipDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineVipDetailActivity instance, MineVipDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
