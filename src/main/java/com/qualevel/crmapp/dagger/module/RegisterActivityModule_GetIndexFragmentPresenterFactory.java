/*
 * Factory over RegisterActivityModule, named after its getIndexFragmentPresenter method: get()
 * calls that method each time and throws NullPointerException on a null result; create and the
 * static proxy method give the factory or the checked call directly.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.presenter.RegisterActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterActivityModule_GetIndexFragmentPresenterFactory
    implements Factory<RegisterActivityPresenter> {
  private final RegisterActivityModule module;

  public RegisterActivityModule_GetIndexFragmentPresenterFactory(RegisterActivityModule module) {
    this.module = module;
  }

  @Override
  public RegisterActivityPresenter get() {
    // Nothing is cached, so each get() returns a new RegisterActivityPresenter.
    return Preconditions.checkNotNull(
        module.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterActivityModule_GetIndexFragmentPresenterFactory create(
      RegisterActivityModule module) {
    return new RegisterActivityModule_GetIndexFragmentPresenterFactory(module);
  }

  public static RegisterActivityPresenter proxyGetIndexFragmentPresenter(
      RegisterActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
