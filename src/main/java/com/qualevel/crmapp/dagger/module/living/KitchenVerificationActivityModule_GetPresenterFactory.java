/*
 * Turns KitchenVerificationActivityModule.getPresenter() into a Dagger Factory. The injector keeps
 * the object from create() and calls get(). proxyGetPresenter() gives the same result for a module
 * passed in, without a factory instance.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.KitchenVerificationActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KitchenVerificationActivityModule_GetPresenterFactory implements Factory<KitchenVerificationActivityPresenter> {
  private final KitchenVerificationActivityModule module;

  public KitchenVerificationActivityModule_GetPresenterFactory(KitchenVerificationActivityModule module) {
    this.module = module;
  }

  @Override
  public KitchenVerificationActivityPresenter get() {
    // No caching here: each call goes to the module and so builds a new presenter. A null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KitchenVerificationActivityModule_GetPresenterFactory create(KitchenVerificationActivityModule module) {
    return new KitchenVerificationActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link KitchenVerificationActivityModule#getPresenter()}. */
  public static KitchenVerificationActivityPresenter proxyGetPresenter(KitchenVerificationActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
