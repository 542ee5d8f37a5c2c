/*
 * Connects WPPlaceAppointmentActivityModule to Dagger through Factory. create(module) builds the
 * factory, and each get() call reaches the module's getPresenter and returns whatever it builds,
 * so nothing is reused between calls. The static proxy covers direct calls on a given module
 * instance.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPPlaceAppointmentActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPPlaceAppointmentActivityModule_GetPresenterFactory implements Factory<WPPlaceAppointmentActivityPresenter> {
  private final WPPlaceAppointmentActivityModule module;

  public WPPlaceAppointmentActivityModule_GetPresenterFactory(WPPlaceAppointmentActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPPlaceAppointmentActivityPresenter get() {  
    // Enforces the provider's non-null contract: a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPPlaceAppointmentActivityModule_GetPresenterFactory create(WPPlaceAppointmentActivityModule module) {  
    return new WPPlaceAppointmentActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPPlaceAppointmentActivityModule#getPresenter()}. */
  public static WPPlaceAppointmentActivityPresenter proxyGetPresenter(WPPlaceAppointmentActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
