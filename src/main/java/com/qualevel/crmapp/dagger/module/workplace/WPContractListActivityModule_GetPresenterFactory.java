/*
 * Exposes WPContractListActivityModule's presenter method as a Dagger Factory. Calling get()
 * repeatedly yields separate presenter objects, because it defers to getPresenter every time and
 * stores nothing but the module. proxyGetPresenter serves callers that hold a module instance and
 * need the same checked result without constructing this class.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPContractListAcitivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPContractListActivityModule_GetPresenterFactory implements Factory<WPContractListAcitivityPresenter> {
  private final WPContractListActivityModule module;

  public WPContractListActivityModule_GetPresenterFactory(WPContractListActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPContractListAcitivityPresenter get() {  
    // checkNotNull returns the presenter unchanged, or throws NullPointerException with this text
    // when it is null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPContractListActivityModule_GetPresenterFactory create(WPContractListActivityModule module) {  
    return new WPContractListActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPContractListActivityModule#getPresenter()}. */
  public static WPContractListAcitivityPresenter proxyGetPresenter(WPContractListActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
