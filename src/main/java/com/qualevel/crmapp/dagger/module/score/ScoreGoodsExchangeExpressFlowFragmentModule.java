/*
 * Supplies a ScoreGoodsExchangeExpressFlowFragmentPresenter to Dagger, built around the
 * ScoreGoodsExchangeExpressFlowFragment passed to the constructor.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.ScoreGoodsExchangeExpressFlowFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreGoodsExchangeExpressFlowFragmentModule {

    ScoreGoodsExchangeExpressFlowFragment mFragment;

    public ScoreGoodsExchangeExpressFlowFragmentModule(ScoreGoodsExchangeExpressFlowFragment fragment){
        mFragment = fragment;
    }

    /**
     * Although the module serves a fragment, the presenter carries the PerActivity scope, so a
     * component with that scope caches one instance for all its injections.
     */
    @PerActivity
    @Provides
    public ScoreGoodsExchangeExpressFlowFragmentPresenter getPresenter(){
        return new ScoreGoodsExchangeExpressFlowFragmentPresenter(mFragment);
    }

}
