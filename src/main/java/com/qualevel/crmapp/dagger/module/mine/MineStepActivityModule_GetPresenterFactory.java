/*
 * Adapts the step module's getPresenter() into a Factory; the instance method uses the stored
 * module, the static one takes a module per call, and both reject null.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineStepActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineStepActivityModule_GetPresenterFactory implements Factory<MineStepActivityPresenter> {
  private final MineStepActivityModule module;

  public MineStepActivityModule_GetPresenterFactory(MineStepActivityModule module) {
    this.module = module;
  }

  @Override
  public MineStepActivityPresenter get() {
    // Asks the module every time; no presenter is cached here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor: it stores the module and calls nothing yet.
   */
  public static MineStepActivityModule_GetPresenterFactory create(MineStepActivityModule module) {
    return new MineStepActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MineStepActivityModule#getPresenter()}. */
  public static MineStepActivityPresenter proxyGetPresenter(MineStepActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
