/*
 * Puts the module's getPresenter behind Dagger's Factory interface; a component obtains it via
 * create and calls get for each presenter it needs, while proxyGetPresenter reaches the module
 * method directly.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.ScoreGoodsDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreGoodsDetailActivityModule_GetPresenterFactory implements Factory<ScoreGoodsDetailActivityPresenter> {
  private final ScoreGoodsDetailActivityModule module;

  public ScoreGoodsDetailActivityModule_GetPresenterFactory(ScoreGoodsDetailActivityModule module) {
    this.module = module;
  }

  /**
   * Each call runs getPresenter afresh because the module method is unscoped, so repeated calls
   * give different presenters.
   */
  @Override
  public ScoreGoodsDetailActivityPresenter get() {  
    // A null presenter makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScoreGoodsDetailActivityModule_GetPresenterFactory create(ScoreGoodsDetailActivityModule module) {
    return new ScoreGoodsDetailActivityModule_GetPresenterFactory(module);
  }

  public static ScoreGoodsDetailActivityPresenter proxyGetPresenter(ScoreGoodsDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
