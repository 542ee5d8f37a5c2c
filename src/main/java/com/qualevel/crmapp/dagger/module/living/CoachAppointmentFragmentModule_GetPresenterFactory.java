/*
 * Dagger factory for CoachAppointmentFragmentPresenter. It calls the module's getPresenter on each
 * request and throws if the result is null.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.CoachAppointmentFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no cached presenter, so repeated get calls create repeated presenters.
 */
public final class CoachAppointmentFragmentModule_GetPresenterFactory implements Factory<CoachAppointmentFragmentPresenter> {
  private final CoachAppointmentFragmentModule module;

  public CoachAppointmentFragmentModule_GetPresenterFactory(CoachAppointmentFragmentModule module) {
    this.module = module;
  }

  @Override
  public CoachAppointmentFragmentPresenter get() {
    // A null from the module throws here rather than being handed to the fragment.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory around the module; each factory is tied to the one module it was given.
   */
  public static CoachAppointmentFragmentModule_GetPresenterFactory create(CoachAppointmentFragmentModule module) {
    return new CoachAppointmentFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link CoachAppointmentFragmentModule#getPresenter()}. */
  public static CoachAppointmentFragmentPresenter proxyGetPresenter(CoachAppointmentFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
