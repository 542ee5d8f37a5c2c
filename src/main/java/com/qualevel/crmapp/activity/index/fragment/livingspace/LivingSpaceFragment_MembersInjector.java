/*
 * Supplies a LivingSpaceFragment with its presenter by writing straight into the fragment's
 * presenter field. injectMembers takes one presenter from the provider on each call and passes it
 * to the static injectPresenter, which can also be called alone with a presenter the caller
 * already holds.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import com.qualevel.crmapp.presenter.LivingSpaceFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingSpaceFragment_MembersInjector implements MembersInjector<LivingSpaceFragment> {
  private final Provider<LivingSpaceFragmentPresenter> presenterProvider;

  public LivingSpaceFragment_MembersInjector(Provider<LivingSpaceFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LivingSpaceFragment> create(Provider<LivingSpaceFragmentPresenter> presenterProvider) {
    return new LivingSpaceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LivingSpaceFragment instance) {
    // The provider is asked again on every call, so whether a shared or a new presenter arrives
    // depends on how that provider is set up.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LivingSpaceFragment instance, LivingSpaceFragmentPresenter presenter) {
    // The field is set directly with no setter, so presenter has to stay visible within this
    // package.
    instance.presenter = presenter;
  }
}
