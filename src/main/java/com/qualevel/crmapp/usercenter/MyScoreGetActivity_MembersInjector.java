/*
 * Holds a presenter provider; on injectMembers it takes one presenter from the provider and stores
 * it in the activity through injectPresenter.
 */
package com.qualevel.crmapp.usercenter;

import com.qualevel.crmapp.presenter.MyScoreGetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into MyScoreGetActivity's package-visible field; DaggerMyScoreGetActivityComponent
 * calls injectPresenter directly.
 */
public final class MyScoreGetActivity_MembersInjector implements MembersInjector<MyScoreGetActivity> {
  /**
   * The provider is asked again on every injectMembers call, so each injection gets whatever the
   * provider hands out at that moment.
   */
  private final Provider<MyScoreGetActivityPresenter> presenterProvider;

  public MyScoreGetActivity_MembersInjector(
      Provider<MyScoreGetActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyScoreGetActivity> create(
      Provider<MyScoreGetActivityPresenter> presenterProvider) {
    return new MyScoreGetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyScoreGetActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static so the component can write the field without building an injector, which
   * requires the presenter field to stay non-private.
   */
  public static void injectPresenter(
      MyScoreGetActivity instance, MyScoreGetActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
