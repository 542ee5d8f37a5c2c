/*
 * Fills RecordLoginActivity's package-private presenter field from a Provider, as a Dagger
 * MembersInjector; sharing the package lets it write the field directly. injectMembers asks the
 * Provider for a presenter on each call, and injectPresenter is static so it can set a presenter
 * without an injector instance.
 */
package com.qualevel.crmapp.register;

import com.qualevel.crmapp.presenter.RecordLoginActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordLoginActivity_MembersInjector implements MembersInjector<RecordLoginActivity> {
  private final Provider<RecordLoginActivityPresenter> presenterProvider;

  public RecordLoginActivity_MembersInjector(Provider<RecordLoginActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordLoginActivity> create(Provider<RecordLoginActivityPresenter> presenterProvider) {
    return new RecordLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecordLoginActivity instance, RecordLoginActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
