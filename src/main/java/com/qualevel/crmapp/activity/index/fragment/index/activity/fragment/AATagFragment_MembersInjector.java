/*
 * Dagger's member injector for AATagFragment: injectMembers takes one presenter from the provider
 * and writes it into the fragment's presenter field through the static injectPresenter, which also
 * lets a component inject a presenter it already holds.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity.fragment;

import com.qualevel.crmapp.presenter.AATagFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on AATagFragment from the given provider.
 */
public final class AATagFragment_MembersInjector implements MembersInjector<AATagFragment> {
  private final Provider<AATagFragmentPresenter> presenterProvider;

  public AATagFragment_MembersInjector(Provider<AATagFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AATagFragment> create(Provider<AATagFragmentPresenter> presenterProvider) {
    return new AATagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AATagFragment instance) {
    // Calls get() once for each injection, so how presenters are shared is left to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AATagFragment instance, AATagFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
