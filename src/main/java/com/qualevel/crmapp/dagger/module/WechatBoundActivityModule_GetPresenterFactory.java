/*
 * Factory over WechatBoundActivityModule: get() calls getPresenter each time and throws
 * NullPointerException if it returns null; create wraps a module, and proxyGetPresenter makes the
 * same checked call on a module passed in.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.presenter.WechatBoundActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WechatBoundActivityModule_GetPresenterFactory
    implements Factory<WechatBoundActivityPresenter> {
  private final WechatBoundActivityModule module;

  public WechatBoundActivityModule_GetPresenterFactory(WechatBoundActivityModule module) {
    this.module = module;
  }

  @Override
  public WechatBoundActivityPresenter get() {
    // No caching is done here, so each get() call builds another WechatBoundActivityPresenter
    // through the module.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WechatBoundActivityModule_GetPresenterFactory create(
      WechatBoundActivityModule module) {
    return new WechatBoundActivityModule_GetPresenterFactory(module);
  }

  public static WechatBoundActivityPresenter proxyGetPresenter(WechatBoundActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
