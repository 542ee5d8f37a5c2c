/*
 * Sets MyDynamicActivity's presenter field. injectMembers asks the Provider for a presenter on
 * each call. injectPresenter lets a caller assign a presenter it already holds without going
 * through the provider.
 */
package com.qualevel.crmapp.usercenter;

import com.qualevel.crmapp.presenter.MyDynamicActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicActivity_MembersInjector implements MembersInjector<MyDynamicActivity> {
  private final Provider<MyDynamicActivityPresenter> presenterProvider;

  public MyDynamicActivity_MembersInjector(Provider<MyDynamicActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDynamicActivity> create(
      Provider<MyDynamicActivityPresenter> presenterProvider) {
    return new MyDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDynamicActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyDynamicActivity instance, MyDynamicActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
