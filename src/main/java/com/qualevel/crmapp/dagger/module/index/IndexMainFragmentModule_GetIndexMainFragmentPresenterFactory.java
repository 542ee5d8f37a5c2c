/*
 * Dagger Factory for IndexMainFragmentPresenter: create stores an IndexMainFragmentModule, and
 * get() or the static proxy call its getIndexMainFragmentPresenter() and reject null.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexMainFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory implements Factory<IndexMainFragmentPresenter> {
  /**
   * Module queried on each get(); the factory keeps no presenter itself.
   */
  private final IndexMainFragmentModule module;

  public IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory(IndexMainFragmentModule module) {
    this.module = module;
  }

  @Override
  public IndexMainFragmentPresenter get() {
    // A null from the module throws NullPointerException carrying this message, so no null
    // presenter is injected.
    return Preconditions.checkNotNull(module.getIndexMainFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory create(IndexMainFragmentModule module) {
    return new IndexMainFragmentModule_GetIndexMainFragmentPresenterFactory(module);
  }

  /** Proxies {@link IndexMainFragmentModule#getIndexMainFragmentPresenter()}. */
  public static IndexMainFragmentPresenter proxyGetIndexMainFragmentPresenter(IndexMainFragmentModule instance) {
    // Same delegation as get(), usable without a factory instance.
    return Preconditions.checkNotNull(instance.getIndexMainFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
