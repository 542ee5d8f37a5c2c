/*
 * Turns getMineVipActivityPresenter() on the VIP module into a Factory; it holds only the module,
 * fetches the presenter on each request, and refuses null through a precondition check.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineVipActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineVipActivityModule_GetMineVipActivityPresenterFactory implements Factory<MineVipActivityPresenter> {
  private final MineVipActivityModule module;

  public MineVipActivityModule_GetMineVipActivityPresenterFactory(MineVipActivityModule module) {
    this.module = module;
  }

  @Override
  public MineVipActivityPresenter get() {
    // Each call goes back to the module; if it returned null, NullPointerException is raised with
    // this message instead of injecting null.
    return Preconditions.checkNotNull(module.getMineVipActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineVipActivityModule_GetMineVipActivityPresenterFactory create(MineVipActivityModule module) {
    return new MineVipActivityModule_GetMineVipActivityPresenterFactory(module);
  }

  /** Proxies {@link MineVipActivityModule#getMineVipActivityPresenter()}. */
  public static MineVipActivityPresenter proxyGetMineVipActivityPresenter(MineVipActivityModule instance) {
    // Static form of get() for a caller that holds a module but no factory.
    return Preconditions.checkNotNull(instance.getMineVipActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
