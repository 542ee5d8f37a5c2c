/*
 * Puts an IndexFragmentPresenter into an IndexFragment's presenter field. The constructor and
 * create only store the provider. injectMembers takes a new value from the provider on each call,
 * and injectPresenter writes it straight into the package-visible field.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import com.qualevel.crmapp.presenter.IndexFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexFragmentPresenter> presenterProvider;

  public IndexFragment_MembersInjector(Provider<IndexFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexFragmentPresenter> presenterProvider) {
    return new IndexFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndexFragment instance, IndexFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
