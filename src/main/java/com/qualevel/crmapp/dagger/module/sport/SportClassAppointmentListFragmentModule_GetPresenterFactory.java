/*
 * Wraps SportClassAppointmentListFragmentModule as a Dagger Factory so a presenter can be
 * requested on demand. Each get() call runs the module's getPresenter, which builds a new
 * presenter around the same fragment, so repeated calls yield distinct presenters. The static
 * proxy does the same work on a module passed in, without needing a factory object.
 */
package com.qualevel.crmapp.dagger.module.sport;

import com.qualevel.crmapp.presenter.SportClassAppointmentListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportClassAppointmentListFragmentModule_GetPresenterFactory implements Factory<SportClassAppointmentListFragmentPresenter> {
  private final SportClassAppointmentListFragmentModule module;

  public SportClassAppointmentListFragmentModule_GetPresenterFactory(SportClassAppointmentListFragmentModule module) {  
    this.module = module;
  }

  @Override
  public SportClassAppointmentListFragmentPresenter get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SportClassAppointmentListFragmentModule_GetPresenterFactory create(SportClassAppointmentListFragmentModule module) {  
    return new SportClassAppointmentListFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link SportClassAppointmentListFragmentModule#getPresenter()}. */
  public static SportClassAppointmentListFragmentPresenter proxyGetPresenter(SportClassAppointmentListFragmentModule instance) {  
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
