/*
 * Sets the fragment's presenter field from a provider when the fragment's component injects it.
 * injectMembers asks the provider for a presenter on every call and passes it to the static
 * setter. The setter writes the package-private field directly.
 */
package com.qualevel.crmapp.activity.score.fragment;

import com.qualevel.crmapp.presenter.ScoreGoodsExchangeExpressFlowFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreGoodsExchangeExpressFlowFragment_MembersInjector implements MembersInjector<ScoreGoodsExchangeExpressFlowFragment> {
  private final Provider<ScoreGoodsExchangeExpressFlowFragmentPresenter> presenterProvider;

  public ScoreGoodsExchangeExpressFlowFragment_MembersInjector(Provider<ScoreGoodsExchangeExpressFlowFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreGoodsExchangeExpressFlowFragment> create(Provider<ScoreGoodsExchangeExpressFlowFragmentPresenter> presenterProvider) {
    return new ScoreGoodsExchangeExpressFlowFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreGoodsExchangeExpressFlowFragment instance) {
    // One provider call per injection; whether it returns a shared presenter or a new one depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScoreGoodsExchangeExpressFlowFragment instance, ScoreGoodsExchangeExpressFlowFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
