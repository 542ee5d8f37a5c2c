/*
 * Implements Dagger's Factory for WPPlaceActivityPresenter by delegating to a
 * WPPlaceActivityModule fixed at construction. Both get() and the static proxy call getPresenter
 * and throw NullPointerException on a null result, so a provider returning null fails at injection
 * time. create() simply wraps the module.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPPlaceActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPPlaceActivityModule_GetPresenterFactory implements Factory<WPPlaceActivityPresenter> {
  private final WPPlaceActivityModule module;

  public WPPlaceActivityModule_GetPresenterFactory(WPPlaceActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPPlaceActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPPlaceActivityModule_GetPresenterFactory create(WPPlaceActivityModule module) {  
    return new WPPlaceActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPPlaceActivityModule#getPresenter()}. */
  public static WPPlaceActivityPresenter proxyGetPresenter(WPPlaceActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
