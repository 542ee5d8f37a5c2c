/*
 * Bridges the VIP detail module and the injection graph: get() builds the presenter from the
 * module held at construction, and the static proxy does the same for any module passed in, with
 * both failing fast on null.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineVipDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory implements Factory<MineVipDetailActivityPresenter> {
  private final MineVipDetailActivityModule module;

  public MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory(MineVipDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public MineVipDetailActivityPresenter get() {
    // Nothing is cached here; every call reaches the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getMineVipDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory create(MineVipDetailActivityModule module) {
    // Does the same as the constructor and only wraps the module.
    return new MineVipDetailActivityModule_GetMineVipDetailActivityPresenterFactory(module);
  }

  /** Proxies {@link MineVipDetailActivityModule#getMineVipDetailActivityPresenter()}. */
  public static MineVipDetailActivityPresenter proxyGetMineVipDetailActivityPresenter(MineVipDetailActivityModule instance) {
    // Calls the given module directly, with the same null rejection as get().
    return Preconditions.checkNotNull(instance.getMineVipDetailActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
