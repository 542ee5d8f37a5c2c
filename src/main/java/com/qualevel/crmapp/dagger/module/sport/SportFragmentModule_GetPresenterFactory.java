/*
 * Adapts SportFragmentModule to Dagger's Factory interface: get() delegates to the module's
 * getPresenter and rejects a null result, create() builds the factory around a module, and the
 * static proxy performs the same null-checked call on any module instance. The factory holds no
 * presenter of its own, so each get() call constructs a new one.
 */
package com.qualevel.crmapp.dagger.module.sport;

import com.qualevel.crmapp.presenter.SportFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportFragmentModule_GetPresenterFactory implements Factory<SportFragmentPresenter> {
  private final SportFragmentModule module;

  public SportFragmentModule_GetPresenterFactory(SportFragmentModule module) {  
    this.module = module;
  }

  @Override
  public SportFragmentPresenter get() {  
    // Throws NullPointerException with this message if getPresenter returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SportFragmentModule_GetPresenterFactory create(SportFragmentModule module) {  
    return new SportFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link SportFragmentModule#getPresenter()}. */
  public static SportFragmentPresenter proxyGetPresenter(SportFragmentModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
