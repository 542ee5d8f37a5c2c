/*
 * Dagger Factory for CityCenterActivityPresenter: create binds it to a CityCenterActivityModule,
 * and get() obtains a presenter from that module's getPresenter().
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.CityCenterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityCenterActivityModule_GetPresenterFactory implements Factory<CityCenterActivityPresenter> {
  private final CityCenterActivityModule module;

  public CityCenterActivityModule_GetPresenterFactory(CityCenterActivityModule module) {
    this.module = module;
  }

  @Override
  public CityCenterActivityPresenter get() {
    // No instance is cached here; each call reaches the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CityCenterActivityModule_GetPresenterFactory create(CityCenterActivityModule module) {
    return new CityCenterActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link CityCenterActivityModule#getPresenter()}. */
  public static CityCenterActivityPresenter proxyGetPresenter(CityCenterActivityModule instance) {
    // Same delegation and null check as get(), without needing a factory object.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
