/*
 * Exposes the fitness coach module's getPresenter() as a Factory; get() and the static proxy both
 * call the module and refuse a null result before it can reach an injection point.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MyFitnessCoachFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFitnessCoachFragmentModule_GetPresenterFactory implements Factory<MyFitnessCoachFragmentPresenter> {
  private final MyFitnessCoachFragmentModule module;

  public MyFitnessCoachFragmentModule_GetPresenterFactory(MyFitnessCoachFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyFitnessCoachFragmentPresenter get() {
    // No presenter is cached here; each call asks the module, and null raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only stores the module reference.
   */
  public static MyFitnessCoachFragmentModule_GetPresenterFactory create(MyFitnessCoachFragmentModule module) {
    return new MyFitnessCoachFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MyFitnessCoachFragmentModule#getPresenter()}. */
  public static MyFitnessCoachFragmentPresenter proxyGetPresenter(MyFitnessCoachFragmentModule instance) {
    // Calls the passed module directly, with the same null check as get().
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
