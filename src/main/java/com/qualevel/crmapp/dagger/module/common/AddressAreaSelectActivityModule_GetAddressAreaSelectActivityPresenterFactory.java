/*
 * Dagger Factory that wraps
 * AddressAreaSelectActivityModule.getAddressAreaSelectActivityPresenter() as a provider: create
 * stores the module, and get() asks it for a presenter each time it is called. The static proxy
 * reaches the same module method when no factory object is at hand.
 */
package com.qualevel.crmapp.dagger.module.common;

import com.qualevel.crmapp.presenter.AddressAreaSelectActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory implements Factory<AddressAreaSelectActivityPresenter> {
  /**
   * The module whose stored activity is passed to every presenter built through this factory.
   */
  private final AddressAreaSelectActivityModule module;

  public AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory(AddressAreaSelectActivityModule module) {
    this.module = module;
  }

  @Override
  public AddressAreaSelectActivityPresenter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.getAddressAreaSelectActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory create(AddressAreaSelectActivityModule module) {
    return new AddressAreaSelectActivityModule_GetAddressAreaSelectActivityPresenterFactory(module);
  }

  /** Proxies {@link AddressAreaSelectActivityModule#getAddressAreaSelectActivityPresenter()}. */
  public static AddressAreaSelectActivityPresenter proxyGetAddressAreaSelectActivityPresenter(AddressAreaSelectActivityModule instance) {
    return Preconditions.checkNotNull(instance.getAddressAreaSelectActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
