/*
 * Sets the activity's presenter field from a Provider. create or the constructor wraps the
 * provider, and each injectMembers call asks it for a presenter and hands that to injectPresenter,
 * which writes the field directly. The field therefore has to stay non-private and in the same
 * package.
 */
package com.qualevel.crmapp.commonactivity;

import com.qualevel.crmapp.presenter.AddressAreaSelectActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAreaSelectActivity_MembersInjector implements MembersInjector<AddressAreaSelectActivity> {
  private final Provider<AddressAreaSelectActivityPresenter> presenterProvider;

  public AddressAreaSelectActivity_MembersInjector(
      Provider<AddressAreaSelectActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressAreaSelectActivity> create(
      Provider<AddressAreaSelectActivityPresenter> presenterProvider) {
    return new AddressAreaSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressAreaSelectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddressAreaSelectActivity instance, AddressAreaSelectActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
