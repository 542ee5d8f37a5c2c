/*
 * Exposes the module's getPresenter through Dagger's Factory interface; a component builds the
 * factory with create and calls get, and any caching comes from the PerActivity scope on the
 * module method rather than from this class.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.ScoreGoodsExchangeExpressFlowFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory implements Factory<ScoreGoodsExchangeExpressFlowFragmentPresenter> {
  private final ScoreGoodsExchangeExpressFlowFragmentModule module;

  public ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory(ScoreGoodsExchangeExpressFlowFragmentModule module) {
    this.module = module;
  }

  @Override
  public ScoreGoodsExchangeExpressFlowFragmentPresenter get() {  
    // Each get runs getPresenter again, and a null result makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory create(ScoreGoodsExchangeExpressFlowFragmentModule module) {
    return new ScoreGoodsExchangeExpressFlowFragmentModule_GetPresenterFactory(module);
  }

  /**
   * Static entry for callers holding only a module instance; it applies the same null check.
   */
  public static ScoreGoodsExchangeExpressFlowFragmentPresenter proxyGetPresenter(ScoreGoodsExchangeExpressFlowFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
