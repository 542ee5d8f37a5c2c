/*
 * Exposes KitchenOrderActivityModule.getPresenter() as a Dagger Factory for
 * KitchenOrderActivityPresenter. The injector keeps the instance from create() and calls get(),
 * and proxyGetPresenter() runs the same call on a given module.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.KitchenOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KitchenOrderActivityModule_GetPresenterFactory implements Factory<KitchenOrderActivityPresenter> {
  private final KitchenOrderActivityModule module;

  public KitchenOrderActivityModule_GetPresenterFactory(KitchenOrderActivityModule module) {
    this.module = module;
  }

  @Override
  public KitchenOrderActivityPresenter get() {
    // Every call reaches the module, which builds a new presenter around its stored activity; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KitchenOrderActivityModule_GetPresenterFactory create(KitchenOrderActivityModule module) {
    return new KitchenOrderActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link KitchenOrderActivityModule#getPresenter()}. */
  public static KitchenOrderActivityPresenter proxyGetPresenter(KitchenOrderActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
