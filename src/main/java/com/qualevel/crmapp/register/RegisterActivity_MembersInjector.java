/*
 * Dagger injector for RegisterActivity: it keeps the presenter provider passed in, and
 * injectMembers takes one presenter from it per call and stores it through the static
 * injectPresenter, which a component may also call directly with a presenter it already has.
 */
package com.qualevel.crmapp.register;

import com.qualevel.crmapp.presenter.RegisterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterActivityPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterActivityPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
