/*
 * Sets MineStepActivity's package-visible presenter field from a Provider. injectMembers asks the
 * provider for one instance on each call and passes it to the static injectPresenter, which
 * assigns the field directly. create is a factory that does the same as the constructor.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import com.qualevel.crmapp.presenter.MineStepActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineStepActivity_MembersInjector
    implements MembersInjector<MineStepActivity> {
  private final Provider<MineStepActivityPresenter> presenterProvider;

  public MineStepActivity_MembersInjector(Provider<MineStepActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineStepActivity> create(
      Provider<MineStepActivityPresenter> presenterProvider) {
    return new MineStepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineStepActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MineStepActivity instance, MineStepActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
