/*
 * Exposes the module's getMineFragmentPresenter() as a Factory; every call goes back to the
 * module, and a null presenter becomes an error before it can reach an injection target.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFragmentModule_GetMineFragmentPresenterFactory implements Factory<MineFragmentPresenter> {
  private final MineFragmentModule module;

  public MineFragmentModule_GetMineFragmentPresenterFactory(MineFragmentModule module) {
    this.module = module;
  }

  @Override
  public MineFragmentPresenter get() {
    // If the module returned null, this throws NullPointerException with the message rather than
    // passing null on.
    return Preconditions.checkNotNull(module.getMineFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineFragmentModule_GetMineFragmentPresenterFactory create(MineFragmentModule module) {
    return new MineFragmentModule_GetMineFragmentPresenterFactory(module);
  }

  /** Proxies {@link MineFragmentModule#getMineFragmentPresenter()}. */
  public static MineFragmentPresenter proxyGetMineFragmentPresenter(MineFragmentModule instance) {
    // Static route to the same call, for a caller that has the module but no factory object.
    return Preconditions.checkNotNull(instance.getMineFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
