/*
 * Adapts the module's getPresenter to Dagger's Factory interface; a component builds it through
 * create and then calls get per request, while proxyGetPresenter makes the same call without a
 * factory instance.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MySecondNewWalletActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySecondNewWalletActivityModule_GetPresenterFactory implements Factory<MySecondNewWalletActivityPresenter> {
  private final MySecondNewWalletActivityModule module;

  public MySecondNewWalletActivityModule_GetPresenterFactory(MySecondNewWalletActivityModule module) {
    this.module = module;
  }

  @Override
  public MySecondNewWalletActivityPresenter get() {  
    // A null from getPresenter makes checkNotNull throw a NullPointerException carrying this
    // message rather than injecting null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MySecondNewWalletActivityModule_GetPresenterFactory create(MySecondNewWalletActivityModule module) {
    return new MySecondNewWalletActivityModule_GetPresenterFactory(module);
  }

  /**
   * Static path for callers holding only the module; it keeps the same null check as get.
   */
  public static MySecondNewWalletActivityPresenter proxyGetPresenter(MySecondNewWalletActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
