/*
 * Bridges WPContractDetailActivityModule to Dagger's Factory type. The factory keeps only the
 * module; get() asks it for a presenter each time and checks the result. create() is the static
 * way to build the factory, and proxyGetPresenter runs the same checked call on an explicit module
 * without a factory.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPContractDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPContractDetailActivityModule_GetPresenterFactory implements Factory<WPContractDetailPresenter> {
  private final WPContractDetailActivityModule module;

  public WPContractDetailActivityModule_GetPresenterFactory(WPContractDetailActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPContractDetailPresenter get() {  
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPContractDetailActivityModule_GetPresenterFactory create(WPContractDetailActivityModule module) {  
    return new WPContractDetailActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPContractDetailActivityModule#getPresenter()}. */
  public static WPContractDetailPresenter proxyGetPresenter(WPContractDetailActivityModule instance) {  
    // Same null rule as get(): a null presenter raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
