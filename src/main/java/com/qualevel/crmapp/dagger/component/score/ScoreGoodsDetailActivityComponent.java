/*
 * Declares an unscoped graph, with no component dependency, that fills a ScoreGoodsDetailActivity
 * from ScoreGoodsDetailActivityModule.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsDetailActivityModule;

import dagger.Component;

@Component(modules = {ScoreGoodsDetailActivityModule.class})
public interface ScoreGoodsDetailActivityComponent {
  void inject(ScoreGoodsDetailActivity activity);
}
