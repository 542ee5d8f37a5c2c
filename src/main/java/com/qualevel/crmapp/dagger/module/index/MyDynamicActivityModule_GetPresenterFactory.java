/*
 * Dagger factory for MyDynamicActivityPresenter. get asks the module for a new value on each call,
 * and both get and the static proxy reject null.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.presenter.MyDynamicActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDynamicActivityModule_GetPresenterFactory implements Factory<MyDynamicActivityPresenter> {
  private final MyDynamicActivityModule module;

  public MyDynamicActivityModule_GetPresenterFactory(MyDynamicActivityModule module) {
    this.module = module;
  }

  @Override
  public MyDynamicActivityPresenter get() {
    // No caching happens here, so any single-instance behaviour must come from a wrapper such as
    // DoubleCheck.
    return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyDynamicActivityModule_GetPresenterFactory create(MyDynamicActivityModule module) {
    return new MyDynamicActivityModule_GetPresenterFactory(module);
  }

  /**
   * Same result as get, but for a module instance passed in, without creating a factory.
   */
  public static MyDynamicActivityPresenter proxyGetPresenter(MyDynamicActivityModule instance) {
    return Preconditions.checkNotNull(instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
