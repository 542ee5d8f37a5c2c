/*
 * Wraps the module's getPresenter in Dagger's Factory interface: create builds the factory around
 * a module, get yields presenters on demand, and proxyGetPresenter calls the module method without
 * a factory.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.ScoreGoodsExchangeDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory implements Factory<ScoreGoodsExchangeDetailActivityPresenter> {
  /**
   * The single module this factory reads from; every get call goes through its getPresenter.
   */
  private final ScoreGoodsExchangeDetailActivityModule module;

  public ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory(ScoreGoodsExchangeDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public ScoreGoodsExchangeDetailActivityPresenter get() {  
    // checkNotNull throws a NullPointerException with this message when getPresenter returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory create(ScoreGoodsExchangeDetailActivityModule module) {
    return new ScoreGoodsExchangeDetailActivityModule_GetPresenterFactory(module);
  }

  public static ScoreGoodsExchangeDetailActivityPresenter proxyGetPresenter(ScoreGoodsExchangeDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
