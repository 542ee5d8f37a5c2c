/*
 * Gives Dagger a Factory for WPServiceActivityPresenter backed by a WPServiceActivityModule. The
 * factory holds no presenter itself, so each get() builds a new one through getPresenter
 * regardless of the PerActivity mark on that method.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPServiceActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPServiceActivityModule_GetPresenterFactory implements Factory<WPServiceActivityPresenter> {
  private final WPServiceActivityModule module;

  public WPServiceActivityModule_GetPresenterFactory(WPServiceActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPServiceActivityPresenter get() {  
    // Throws NullPointerException with this message if getPresenter ever returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPServiceActivityModule_GetPresenterFactory create(WPServiceActivityModule module) {  
    return new WPServiceActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPServiceActivityModule#getPresenter()}. */
  public static WPServiceActivityPresenter proxyGetPresenter(WPServiceActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
