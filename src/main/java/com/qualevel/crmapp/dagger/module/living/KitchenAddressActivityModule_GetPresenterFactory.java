/*
 * Adapts KitchenAddressActivityModule to Dagger's Factory interface. The injector holds an
 * instance made by create() and calls get(), while proxyGetPresenter() makes the same call on a
 * module passed in directly. Both paths call the module's getPresenter() every time and keep no
 * instance of their own.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.KitchenAddressActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KitchenAddressActivityModule_GetPresenterFactory implements Factory<KitchenAddressActivityPresenter> {
  private final KitchenAddressActivityModule module;

  public KitchenAddressActivityModule_GetPresenterFactory(KitchenAddressActivityModule module) {
    this.module = module;
  }

  @Override
  public KitchenAddressActivityPresenter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KitchenAddressActivityModule_GetPresenterFactory create(KitchenAddressActivityModule module) {
    return new KitchenAddressActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link KitchenAddressActivityModule#getPresenter()}. */
  public static KitchenAddressActivityPresenter proxyGetPresenter(KitchenAddressActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
