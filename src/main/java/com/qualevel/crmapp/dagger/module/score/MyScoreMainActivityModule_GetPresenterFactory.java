/*
 * Connects the module's getPresenter to Dagger's Factory interface; a component gets the factory
 * from create and calls get whenever it needs a presenter, with proxyGetPresenter as a static
 * route.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.MyScoreMainActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyScoreMainActivityModule_GetPresenterFactory implements Factory<MyScoreMainActivityPresenter> {
  private final MyScoreMainActivityModule module;

  public MyScoreMainActivityModule_GetPresenterFactory(MyScoreMainActivityModule module) {
    this.module = module;
  }

  @Override
  public MyScoreMainActivityPresenter get() {  
    // checkNotNull turns a null from getPresenter into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyScoreMainActivityModule_GetPresenterFactory create(MyScoreMainActivityModule module) {
    return new MyScoreMainActivityModule_GetPresenterFactory(module);
  }

  /**
   * Applies the same null check as get, but calls the module passed in rather than the stored one.
   */
  public static MyScoreMainActivityPresenter proxyGetPresenter(MyScoreMainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
