/*
 * Declares the activity-scoped graph for the express flow fragment, which needs AppComponent
 * alongside its module. Its implementation caches one presenter per component instance and reuses
 * it for every fragment it injects.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.score.ScoreGoodsExchangeExpressFlowFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = {ScoreGoodsExchangeExpressFlowFragmentModule.class}
)
public interface ScoreGoodsExchangeExpressFlowFragmentComponent {
  void inject(ScoreGoodsExchangeExpressFlowFragment fragment);
}
