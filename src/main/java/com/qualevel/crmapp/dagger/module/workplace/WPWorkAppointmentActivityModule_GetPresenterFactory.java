/*
 * Implements Dagger's Factory for WPWorkAppointmentActivityPresenter. The module passed to the
 * constructor or to create() is kept in a final field; get() asks it for a presenter on every call
 * and validates the result. proxyGetPresenter applies the same validation to a module the caller
 * supplies, with no factory instance involved.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.presenter.WPWorkAppointmentActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WPWorkAppointmentActivityModule_GetPresenterFactory implements Factory<WPWorkAppointmentActivityPresenter> {
  private final WPWorkAppointmentActivityModule module;

  public WPWorkAppointmentActivityModule_GetPresenterFactory(WPWorkAppointmentActivityModule module) {  
    this.module = module;
  }

  @Override
  public WPWorkAppointmentActivityPresenter get() {  
    // A null from the module would otherwise reach injection sites; checkNotNull turns it into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WPWorkAppointmentActivityModule_GetPresenterFactory create(WPWorkAppointmentActivityModule module) {  
    return new WPWorkAppointmentActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link WPWorkAppointmentActivityModule#getPresenter()}. */
  public static WPWorkAppointmentActivityPresenter proxyGetPresenter(WPWorkAppointmentActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
