/*
 * Supplies a ScoreGoodsDetailActivityPresenter to Dagger, built around the
 * ScoreGoodsDetailActivity given at construction.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsDetailActivity;
import com.qualevel.crmapp.presenter.ScoreGoodsDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreGoodsDetailActivityModule {

    ScoreGoodsDetailActivity mActivity;

    public ScoreGoodsDetailActivityModule(ScoreGoodsDetailActivity activity){
        mActivity = activity;
    }

    /**
     * No scope is declared, so each injection receives its own presenter instance.
     */
    @Provides
    public ScoreGoodsDetailActivityPresenter getPresenter(){
        return new ScoreGoodsDetailActivityPresenter(mActivity);
    }

}
