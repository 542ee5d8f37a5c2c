/*
 * Dagger Factory that supplies IndexAllFragmentPresenter by calling
 * IndexAllFragmentModule.getPresenter(); a component makes it through create and asks it for
 * presenters via get().
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.IndexAllFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexAllFragmentModule_GetPresenterFactory implements Factory<IndexAllFragmentPresenter> {
  private final IndexAllFragmentModule module;

  public IndexAllFragmentModule_GetPresenterFactory(IndexAllFragmentModule module) {
    this.module = module;
  }

  @Override
  public IndexAllFragmentPresenter get() {
    // Every call goes to the module, so reuse depends on the component's scope; null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IndexAllFragmentModule_GetPresenterFactory create(IndexAllFragmentModule module) {
    return new IndexAllFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link IndexAllFragmentModule#getPresenter()}. */
  public static IndexAllFragmentPresenter proxyGetPresenter(IndexAllFragmentModule instance) {
    // Static path to the same module method, with the same null check.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
