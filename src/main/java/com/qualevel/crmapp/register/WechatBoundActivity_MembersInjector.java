/*
 * Dagger injector for WechatBoundActivity: create or the constructor keeps a presenter provider,
 * and injectMembers pulls one presenter per call and assigns it through the static
 * injectPresenter, which the component can also call directly with a presenter it already holds.
 */
package com.qualevel.crmapp.register;

import com.qualevel.crmapp.presenter.WechatBoundActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatBoundActivity_MembersInjector implements MembersInjector<WechatBoundActivity> {
  private final Provider<WechatBoundActivityPresenter> presenterProvider;

  public WechatBoundActivity_MembersInjector(Provider<WechatBoundActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WechatBoundActivity> create(Provider<WechatBoundActivityPresenter> presenterProvider) {
    return new WechatBoundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WechatBoundActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WechatBoundActivity instance, WechatBoundActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
