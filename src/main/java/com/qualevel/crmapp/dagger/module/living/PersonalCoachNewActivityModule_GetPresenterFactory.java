/*
 * Exposes PersonalCoachNewActivityModule.getPresenter() as a Dagger Factory. get() on the instance
 * from create() and proxyGetPresenter() on a module passed in both reach the module each time and
 * keep no presenter.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.presenter.PersonalCoachNewActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCoachNewActivityModule_GetPresenterFactory implements Factory<PersonalCoachNewActivityPresenter> {
  private final PersonalCoachNewActivityModule module;

  public PersonalCoachNewActivityModule_GetPresenterFactory(PersonalCoachNewActivityModule module) {
    this.module = module;
  }

  @Override
  public PersonalCoachNewActivityPresenter get() {
    // Every call builds a new presenter through the module; a null return throws
    // NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalCoachNewActivityModule_GetPresenterFactory create(PersonalCoachNewActivityModule module) {
    return new PersonalCoachNewActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link PersonalCoachNewActivityModule#getPresenter()}. */
  public static PersonalCoachNewActivityPresenter proxyGetPresenter(PersonalCoachNewActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
