/*
 * Dagger Factory exposing IndexFragmentModule.getIndexFragmentPresenter() as a provider; the
 * component creates it with the module once and calls get() for each presenter it needs.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexFragmentModule_GetIndexFragmentPresenterFactory implements Factory<IndexFragmentPresenter> {
  private final IndexFragmentModule module;

  public IndexFragmentModule_GetIndexFragmentPresenterFactory(IndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public IndexFragmentPresenter get() {
    // Delegates on every call without caching; a null presenter throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexFragmentModule_GetIndexFragmentPresenterFactory create(IndexFragmentModule module) {
    return new IndexFragmentModule_GetIndexFragmentPresenterFactory(module);
  }

  /** Proxies {@link IndexFragmentModule#getIndexFragmentPresenter()}. */
  public static IndexFragmentPresenter proxyGetIndexFragmentPresenter(IndexFragmentModule instance) {
    // Static access to the same provision for callers holding only the module.
    return Preconditions.checkNotNull(instance.getIndexFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
