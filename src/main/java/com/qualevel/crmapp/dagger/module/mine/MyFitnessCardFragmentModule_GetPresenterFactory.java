/*
 * Adapts the fitness card module's getPresenter() into a Factory; get() uses the stored module,
 * the static proxy takes one as an argument, and both reject a null presenter.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MyFitnessCardFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFitnessCardFragmentModule_GetPresenterFactory implements Factory<MyFitnessCardFragmentPresenter> {
  private final MyFitnessCardFragmentModule module;

  public MyFitnessCardFragmentModule_GetPresenterFactory(MyFitnessCardFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyFitnessCardFragmentPresenter get() {
    // Delegates on every call and keeps no state beyond the module; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor: it only keeps the module for later get() calls.
   */
  public static MyFitnessCardFragmentModule_GetPresenterFactory create(MyFitnessCardFragmentModule module) {
    return new MyFitnessCardFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MyFitnessCardFragmentModule#getPresenter()}. */
  public static MyFitnessCardFragmentPresenter proxyGetPresenter(MyFitnessCardFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
