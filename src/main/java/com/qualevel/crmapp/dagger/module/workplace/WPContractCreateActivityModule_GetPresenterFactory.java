/*
 * Lets Dagger obtain WPContractCreateActivityPresenter through the Factory interface. get()
 * forwards to the stored module, so every call creates a fresh presenter tied to the same
 * activity; proxyGetPresenter does the same for a module supplied by the caller. The module
 * reference is final and set once, either by the constructor or through create().
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPContractCreateActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPContractCreateActivityModule_GetPresenterFactory implements Factory<WPContractCreateActivityPresenter> {
  private final WPContractCreateActivityModule module;

  public WPContractCreateActivityModule_GetPresenterFactory(WPContractCreateActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPContractCreateActivityPresenter get() {  
    // A null from getPresenter ends in a NullPointerException carrying this message instead of a
    // null injection.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPContractCreateActivityModule_GetPresenterFactory create(WPContractCreateActivityModule module) {  
    return new WPContractCreateActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPContractCreateActivityModule#getPresenter()}. */
  public static WPContractCreateActivityPresenter proxyGetPresenter(WPContractCreateActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
