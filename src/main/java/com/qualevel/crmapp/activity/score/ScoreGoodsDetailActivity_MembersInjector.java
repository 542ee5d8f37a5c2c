/*
 * Supplies ScoreGoodsDetailActivity with its presenter: each injectMembers call takes one instance
 * from the provider and writes it into the activity's presenter field.
 */
package com.qualevel.crmapp.activity.score;

import com.qualevel.crmapp.presenter.ScoreGoodsDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreGoodsDetailActivity_MembersInjector implements MembersInjector<ScoreGoodsDetailActivity> {
  private final Provider<ScoreGoodsDetailActivityPresenter> presenterProvider;

  public ScoreGoodsDetailActivity_MembersInjector(
      Provider<ScoreGoodsDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreGoodsDetailActivity> create(
      Provider<ScoreGoodsDetailActivityPresenter> presenterProvider) {
    return new ScoreGoodsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreGoodsDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs presenter in the activity to stay package-visible
   * rather than private.
   */
  public static void injectPresenter(
      ScoreGoodsDetailActivity instance, ScoreGoodsDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
