/*
 * Dagger Factory for IndexDynamicCommentDetailActivityPresenter: a component creates it with the
 * module and calls get(), which runs the module's getPresenter() and refuses a null result.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexDynamicCommentDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexDynamicCommentDetailActivityModule_GetPresenterFactory implements Factory<IndexDynamicCommentDetailActivityPresenter> {
  /**
   * The module supplying the activity each presenter is built with.
   */
  private final IndexDynamicCommentDetailActivityModule module;

  public IndexDynamicCommentDetailActivityModule_GetPresenterFactory(IndexDynamicCommentDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IndexDynamicCommentDetailActivityPresenter get() {
    // No caching here; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexDynamicCommentDetailActivityModule_GetPresenterFactory create(IndexDynamicCommentDetailActivityModule module) {
    return new IndexDynamicCommentDetailActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link IndexDynamicCommentDetailActivityModule#getPresenter()}. */
  public static IndexDynamicCommentDetailActivityPresenter proxyGetPresenter(IndexDynamicCommentDetailActivityModule instance) {
    // Static route to the same provision for callers with only a module instance.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
