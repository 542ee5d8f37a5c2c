/*
 * Assigns the activity's presenter field from a provider, asking the provider for a presenter on
 * each injectMembers call. injectPresenter makes the same assignment with a presenter the caller
 * already holds.
 */
package com.qualevel.crmapp.activity.score;

import com.qualevel.crmapp.presenter.ScoreGoodsExchangeDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreGoodsExchangeDetailActivity_MembersInjector implements MembersInjector<ScoreGoodsExchangeDetailActivity> {
  private final Provider<ScoreGoodsExchangeDetailActivityPresenter> presenterProvider;

  public ScoreGoodsExchangeDetailActivity_MembersInjector(Provider<ScoreGoodsExchangeDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreGoodsExchangeDetailActivity> create(Provider<ScoreGoodsExchangeDetailActivityPresenter> presenterProvider) {
      return new ScoreGoodsExchangeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreGoodsExchangeDetailActivity instance) {
    // Whether activities share one presenter depends on the provider's scope, since it is asked on
    // every call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScoreGoodsExchangeDetailActivity instance, ScoreGoodsExchangeDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
