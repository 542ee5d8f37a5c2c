/*
 * Dagger Factory for FoodFragmentPresenter: create pairs it with a FoodFragmentModule, and get()
 * or the static proxy call the module's getPresenter() and reject a null result.
 */
package com.qualevel.crmapp.dagger.module.food;

import com.qualevel.crmapp.presenter.FoodFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodFragmentModule_GetPresenterFactory implements Factory<FoodFragmentPresenter> {
  private final FoodFragmentModule module;

  public FoodFragmentModule_GetPresenterFactory(FoodFragmentModule module) {
    this.module = module;
  }

  @Override
  public FoodFragmentPresenter get() {
    // Each call builds a new presenter through the module; any reuse comes from the component's
    // scope, not from this factory.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FoodFragmentModule_GetPresenterFactory create(FoodFragmentModule module) {
    return new FoodFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link FoodFragmentModule#getPresenter()}. */
  public static FoodFragmentPresenter proxyGetPresenter(FoodFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
