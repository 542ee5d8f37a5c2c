/*
 * Dagger Factory for the AddressAreaFragmentPresenter binding: a component calls create with its
 * module, then calls get() whenever it needs the presenter, which delegates to
 * AddressAreaFragmentModule.getPresenter().
 */
package com.qualevel.crmapp.dagger.module.common;

import com.qualevel.crmapp.presenter.AddressAreaFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAreaFragmentModule_GetPresenterFactory implements Factory<AddressAreaFragmentPresenter> {
  private final AddressAreaFragmentModule module;

  public AddressAreaFragmentModule_GetPresenterFactory(AddressAreaFragmentModule module) {
    this.module = module;
  }

  @Override
  public AddressAreaFragmentPresenter get() {
    // Calls the module on every get() and caches nothing itself; a null presenter throws
    // NullPointerException carrying the message here.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressAreaFragmentModule_GetPresenterFactory create(AddressAreaFragmentModule module) {
    return new AddressAreaFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link AddressAreaFragmentModule#getPresenter()}. */
  public static AddressAreaFragmentPresenter proxyGetPresenter(AddressAreaFragmentModule instance) {
    // Same null check as get(), reached without a factory instance.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
