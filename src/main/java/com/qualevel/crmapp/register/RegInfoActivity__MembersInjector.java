/*
 * Injects the presenter into a RegInfoActivity_ for Dagger: the provider given to the constructor
 * or to create is kept, and each injectMembers call takes a presenter from it and writes it into
 * the activity's presenter field.
 */
package com.qualevel.crmapp.register;

import com.qualevel.crmapp.presenter.RegInfoActivity_Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegInfoActivity__MembersInjector implements MembersInjector<RegInfoActivity_> {
  private final Provider<RegInfoActivity_Presenter> presenterProvider;

  public RegInfoActivity__MembersInjector(Provider<RegInfoActivity_Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegInfoActivity_> create(Provider<RegInfoActivity_Presenter> presenterProvider) {
    return new RegInfoActivity__MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegInfoActivity_ instance) {
    // One get per injection, so whether activities share a presenter depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegInfoActivity_ instance, RegInfoActivity_Presenter presenter) {
    instance.presenter = presenter;
  }
}
