/*
 * Injects the presenter field of an IndexAllFragment. injectMembers takes a value from the
 * provider on each call and passes it to injectPresenter, which assigns it directly and can also
 * be called on its own with any presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import com.qualevel.crmapp.presenter.IndexAllFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexAllFragment_MembersInjector implements MembersInjector<IndexAllFragment> {
  private final Provider<IndexAllFragmentPresenter> presenterProvider;

  public IndexAllFragment_MembersInjector(
      Provider<IndexAllFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexAllFragment> create(
      Provider<IndexAllFragmentPresenter> presenterProvider) {
    return new IndexAllFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexAllFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      IndexAllFragment instance, IndexAllFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
