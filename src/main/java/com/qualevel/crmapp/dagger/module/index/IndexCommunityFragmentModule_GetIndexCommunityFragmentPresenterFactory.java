/*
 * Dagger Factory wrapping IndexCommunityFragmentModule.getIndexCommunityFragmentPresenter():
 * create stores the module, get() asks it for a presenter on each call, and the static proxy does
 * the same for code holding only the module.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexCommunityFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory implements Factory<IndexCommunityFragmentPresenter> {
  /**
   * Module whose provision method each get() calls.
   */
  private final IndexCommunityFragmentModule module;

  public IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory(IndexCommunityFragmentModule module) {
    this.module = module;
  }

  @Override
  public IndexCommunityFragmentPresenter get() {
    // The factory caches nothing; a null presenter throws NullPointerException with the message
    // here instead of being injected.
    return Preconditions.checkNotNull(module.getIndexCommunityFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory create(IndexCommunityFragmentModule module) {
    return new IndexCommunityFragmentModule_GetIndexCommunityFragmentPresenterFactory(module);
  }

  /** Proxies {@link IndexCommunityFragmentModule#getIndexCommunityFragmentPresenter()}. */
  public static IndexCommunityFragmentPresenter proxyGetIndexCommunityFragmentPresenter(IndexCommunityFragmentModule instance) {
    // Same null check as get().
    return Preconditions.checkNotNull(instance.getIndexCommunityFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
