/*
 * Adapts LivingSpaceFragmentModule to Dagger's Factory interface. create() wraps the module for
 * the injector, and the static proxy calls the same module method on a module passed in directly.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.LivingSpaceFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LivingSpaceFragmentPresenter; every get() asks the module.
 */
public final class LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory implements Factory<LivingSpaceFragmentPresenter> {
  private final LivingSpaceFragmentModule module;

  public LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory(LivingSpaceFragmentModule module) {
    this.module = module;
  }

  @Override
  public LivingSpaceFragmentPresenter get() {
    // Each call builds a new presenter through the module, since this class stores none; a null
    // return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory create(LivingSpaceFragmentModule module) {
    return new LivingSpaceFragmentModule_GetIndexFragmentPresenterFactory(module);
  }

  public static LivingSpaceFragmentPresenter proxyGetIndexFragmentPresenter(LivingSpaceFragmentModule instance) {
    // Same null check as get(), for callers that have the module but no factory instance.
    return Preconditions.checkNotNull(instance.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
