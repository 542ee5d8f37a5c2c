/*
 * Dagger members injector for AddressAreaFragment: injectMembers asks the provider for a presenter
 * and hands it, with the fragment, to the static injectPresenter, which does the actual
 * assignment.
 */
package com.qualevel.crmapp.common.fragment;

import com.qualevel.crmapp.presenter.AddressAreaFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into AddressAreaFragment's package-visible field;
 * DaggerAddressAreaFragmentComponent calls injectPresenter directly.
 */
public final class AddressAreaFragment_MembersInjector implements MembersInjector<AddressAreaFragment> {
  private final Provider<AddressAreaFragmentPresenter> presenterProvider;

  public AddressAreaFragment_MembersInjector(
      Provider<AddressAreaFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressAreaFragment> create(
      Provider<AddressAreaFragmentPresenter> presenterProvider) {
    return new AddressAreaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressAreaFragment instance) {
    // Calls get() once per injection; whether repeated injections share one presenter depends on
    // the provider it was built with.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddressAreaFragment instance, AddressAreaFragmentPresenter presenter) {
    // Direct field write, so the fragment's presenter field must stay non-private and this class
    // must stay in its package.
    instance.presenter = presenter;
  }
}
