/*
 * Lets the injector obtain KitchenOnlineActivityPresenter from a KitchenOnlineActivityModule.
 * create() wraps the module, and get() delegates to getKitchenOnlineActivityPresenter(). The
 * static proxy does the same delegation for a caller that holds only the module.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.KitchenOnlineActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory implements Factory<KitchenOnlineActivityPresenter> {
  private final KitchenOnlineActivityModule module;

  public KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory(KitchenOnlineActivityModule module) {
    this.module = module;
  }

  @Override
  public KitchenOnlineActivityPresenter get() {
    // Delegates on every call, so each get() builds a new presenter; any reuse under @PerActivity
    // comes from the component caching the result, not from this class. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.getKitchenOnlineActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory create(KitchenOnlineActivityModule module) {
    return new KitchenOnlineActivityModule_GetKitchenOnlineActivityPresenterFactory(module);
  }

  /** Proxies {@link KitchenOnlineActivityModule#getKitchenOnlineActivityPresenter()}. */
  public static KitchenOnlineActivityPresenter proxyGetKitchenOnlineActivityPresenter(KitchenOnlineActivityModule instance) {
    return Preconditions.checkNotNull(instance.getKitchenOnlineActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
