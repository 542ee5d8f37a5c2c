/*
 * Dagger Factory exposing AATagFragmentModule.getAATagFragmentPresenter() as a provider; the
 * component creates it once with the module and calls get() per request.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.AATagFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AATagFragmentModule_GetAATagFragmentPresenterFactory implements Factory<AATagFragmentPresenter> {
  private final AATagFragmentModule module;

  public AATagFragmentModule_GetAATagFragmentPresenterFactory(AATagFragmentModule module) {
    this.module = module;
  }

  @Override
  public AATagFragmentPresenter get() {
    // Delegates to the module each time; a null return throws NullPointerException with the
    // message given.
    return Preconditions.checkNotNull(module.getAATagFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AATagFragmentModule_GetAATagFragmentPresenterFactory create(AATagFragmentModule module) {
    return new AATagFragmentModule_GetAATagFragmentPresenterFactory(module);
  }

  /** Proxies {@link AATagFragmentModule#getAATagFragmentPresenter()}. */
  public static AATagFragmentPresenter proxyGetAATagFragmentPresenter(AATagFragmentModule instance) {
    // Static entry to the same provision, for callers that hold the module but not a factory.
    return Preconditions.checkNotNull(instance.getAATagFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
