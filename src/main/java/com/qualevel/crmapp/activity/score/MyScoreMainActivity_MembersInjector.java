/*
 * Supplies MyScoreMainActivity's presenter from a Provider. injectMembers takes a presenter from
 * the provider on each call and hands it to injectPresenter, which only assigns the field. Whether
 * repeated calls share one presenter depends on the provider.
 */
package com.qualevel.crmapp.activity.score;

import com.qualevel.crmapp.presenter.MyScoreMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into MyScoreMainActivity's package-visible field; DaggerMyScoreMainActivityComponent
 * calls injectPresenter directly.
 */
public final class MyScoreMainActivity_MembersInjector implements MembersInjector<MyScoreMainActivity> {
  private final Provider<MyScoreMainActivityPresenter> presenterProvider;

  public MyScoreMainActivity_MembersInjector(
      Provider<MyScoreMainActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyScoreMainActivity> create(
      Provider<MyScoreMainActivityPresenter> presenterProvider) {
    return new MyScoreMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyScoreMainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the field on an instance without building an injector.
   */
  public static void injectPresenter(
      MyScoreMainActivity instance, MyScoreMainActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
