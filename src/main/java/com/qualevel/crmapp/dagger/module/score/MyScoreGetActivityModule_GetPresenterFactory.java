/*
 * Wraps the module's getPresenter in Dagger's Factory interface so a component can obtain
 * presenters; get and proxyGetPresenter both delegate to the module and refuse null.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.MyScoreGetActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyScoreGetActivityModule_GetPresenterFactory implements Factory<MyScoreGetActivityPresenter> {
  private final MyScoreGetActivityModule module;

  public MyScoreGetActivityModule_GetPresenterFactory(MyScoreGetActivityModule module) {
    this.module = module;
  }

  @Override
  public MyScoreGetActivityPresenter get() {  
    // A null presenter triggers a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyScoreGetActivityModule_GetPresenterFactory create(MyScoreGetActivityModule module) {
    return new MyScoreGetActivityModule_GetPresenterFactory(module);
  }

  /**
   * Static variant for code that has a module instance but no factory.
   */
  public static MyScoreGetActivityPresenter proxyGetPresenter(MyScoreGetActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
