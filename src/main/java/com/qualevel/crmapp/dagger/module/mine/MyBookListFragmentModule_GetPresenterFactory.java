/*
 * Exposes the book list module's getPresenter() as a Factory; since the binding has no scope, each
 * get() yields a new presenter, checked for null before it is returned.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.presenter.MyBookListFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBookListFragmentModule_GetPresenterFactory implements Factory<MyBookListFragmentPresenter> {
  private final MyBookListFragmentModule module;

  public MyBookListFragmentModule_GetPresenterFactory(MyBookListFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyBookListFragmentPresenter get() {
    // If the module returned null, NullPointerException stops it here instead of passing it on.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBookListFragmentModule_GetPresenterFactory create(MyBookListFragmentModule module) {
    return new MyBookListFragmentModule_GetPresenterFactory(module);
  }

  /** Proxies {@link MyBookListFragmentModule#getPresenter()}. */
  public static MyBookListFragmentPresenter proxyGetPresenter(MyBookListFragmentModule instance) {
    // Same delegation and check as get(), for a module supplied directly rather than one held by a
    // factory.
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
