/*
 * Wraps the module's getPresenter in Dagger's Factory interface so a component can request
 * presenters; get and the static proxy both call the module and reject a null result.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MyNewWalletActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNewWalletActivityModule_GetPresenterFactory implements Factory<MyNewWalletActivityPresenter> {
  private final MyNewWalletActivityModule module;

  public MyNewWalletActivityModule_GetPresenterFactory(MyNewWalletActivityModule module) {
    this.module = module;
  }

  @Override
  public MyNewWalletActivityPresenter get() {  
    // checkNotNull throws a NullPointerException with this message if getPresenter returns null,
    // so a null presenter never reaches injection.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyNewWalletActivityModule_GetPresenterFactory create(MyNewWalletActivityModule module) {
    return new MyNewWalletActivityModule_GetPresenterFactory(module);
  }

  public static MyNewWalletActivityPresenter proxyGetPresenter(MyNewWalletActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
