/*
 * Turns the friends module's getPresenter() into a Factory; get() needs a module held at
 * construction, while the static proxy takes one per call, and both fail on a null result.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MineFriendsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFriendsActivityModule_GetPresenterFactory implements Factory<MineFriendsActivityPresenter> {
  private final MineFriendsActivityModule module;

  public MineFriendsActivityModule_GetPresenterFactory(MineFriendsActivityModule module) {
    this.module = module;
  }

  @Override
  public MineFriendsActivityPresenter get() {
    // Delegates on each call and keeps nothing; a null from the module throws NullPointerException
    // here.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only stores the module reference.
   */
  public static MineFriendsActivityModule_GetPresenterFactory create(MineFriendsActivityModule module) {
    return new MineFriendsActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MineFriendsActivityModule#getPresenter()}. */
  public static MineFriendsActivityPresenter proxyGetPresenter(MineFriendsActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
