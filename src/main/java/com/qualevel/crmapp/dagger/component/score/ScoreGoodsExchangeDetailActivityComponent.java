/*
 * Declares an unscoped graph that relies only on ScoreGoodsExchangeDetailActivityModule, with no
 * AppComponent, to fill a ScoreGoodsExchangeDetailActivity.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeDetailActivityModule;

import dagger.Component;

@Component(modules = {ScoreGoodsExchangeDetailActivityModule.class})
public interface ScoreGoodsExchangeDetailActivityComponent {
  void inject(ScoreGoodsExchangeDetailActivity activity);
}
