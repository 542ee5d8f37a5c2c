/*
 * Wraps a KitchenScanActivityModule as a Dagger Factory for the scan presenter. get() on the
 * instance from create(), and proxyGetPresenter() on a module passed in, both call the module's
 * getPresenter() and hold nothing themselves.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.KitchenScanActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KitchenScanActivityModule_GetPresenterFactory implements Factory<KitchenScanActivityPresenter> {
  private final KitchenScanActivityModule module;

  public KitchenScanActivityModule_GetPresenterFactory(KitchenScanActivityModule module) {
    this.module = module;
  }

  @Override
  public KitchenScanActivityPresenter get() {
    // Asks the module on each call, which builds a new presenter each time; a null return throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KitchenScanActivityModule_GetPresenterFactory create(KitchenScanActivityModule module) {
    return new KitchenScanActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link KitchenScanActivityModule#getPresenter()}. */
  public static KitchenScanActivityPresenter proxyGetPresenter(KitchenScanActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
