/*
 * Wraps the new mine fragment module as a Factory; the presenter comes from the module on each
 * call and is checked for null before it is returned.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineNewFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineNewFragmentModule_GetPresenterFactory implements Factory<MineNewFragmentPresenter> {
  private final MineNewFragmentModule module;

  public MineNewFragmentModule_GetPresenterFactory(MineNewFragmentModule module) {
    this.module = module;
  }

  @Override
  public MineNewFragmentPresenter get() {
    // A null presenter stops here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineNewFragmentModule_GetPresenterFactory create(MineNewFragmentModule module) {
    return new MineNewFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MineNewFragmentModule#getPresenter()}. */
  public static MineNewFragmentPresenter proxyGetPresenter(MineNewFragmentModule instance) {
    // Same call and check as get(), but with the module given as an argument, so no factory
    // instance is needed.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
