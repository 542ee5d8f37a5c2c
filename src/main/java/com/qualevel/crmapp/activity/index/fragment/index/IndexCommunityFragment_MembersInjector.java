/*
 * Puts the presenter into an IndexCommunityFragment: create and the constructor only store a
 * provider, and injectMembers takes one instance from it and passes it to injectPresenter, which
 * writes the fragment's package-visible field. Each injectMembers call asks the provider again, so
 * the provider decides whether fragments share a presenter.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import com.qualevel.crmapp.presenter.IndexCommunityFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexCommunityFragment_MembersInjector
    implements MembersInjector<IndexCommunityFragment> {
  private final Provider<IndexCommunityFragmentPresenter> presenterProvider;

  public IndexCommunityFragment_MembersInjector(
      Provider<IndexCommunityFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexCommunityFragment> create(
      Provider<IndexCommunityFragmentPresenter> presenterProvider) {
    return new IndexCommunityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexCommunityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IndexCommunityFragment instance,
      IndexCommunityFragmentPresenter presenter) {
    // This direct write works because presenter is package-private and this class shares the
    // fragment's package.
    instance.presenter = presenter;
  }
}
