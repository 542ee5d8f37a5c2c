/*
 * Dagger Factory that obtains IndexDynamicDetailActivityPresenter from
 * IndexDynamicDetailActivityModule.getPresenter(); create ties it to a module and get() is called
 * whenever the component needs a presenter.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexDynamicDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexDynamicDetailActivityModule_GetPresenterFactory implements Factory<IndexDynamicDetailActivityPresenter> {
  private final IndexDynamicDetailActivityModule module;

  public IndexDynamicDetailActivityModule_GetPresenterFactory(IndexDynamicDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IndexDynamicDetailActivityPresenter get() {
    // Each call reaches the module and builds a new presenter; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexDynamicDetailActivityModule_GetPresenterFactory create(IndexDynamicDetailActivityModule module) {
    return new IndexDynamicDetailActivityModule_GetPresenterFactory(module);
  }

  /** Proxies {@link IndexDynamicDetailActivityModule#getPresenter()}. */
  public static IndexDynamicDetailActivityPresenter proxyGetPresenter(IndexDynamicDetailActivityModule instance) {
    // Same call and null check, without a factory instance.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
