/*
 * Supplies a ScoreGoodsExchangeDetailActivityPresenter to Dagger, built around the
 * ScoreGoodsExchangeDetailActivity stored by the constructor.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.presenter.ScoreGoodsExchangeDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreGoodsExchangeDetailActivityModule {

    /**
     * Held for the module's lifetime and passed to every presenter it creates.
     */
    private ScoreGoodsExchangeDetailActivity mActivity;

    public ScoreGoodsExchangeDetailActivityModule(ScoreGoodsExchangeDetailActivity activity){
        mActivity = activity;
    }

    /**
     * This method is unscoped, so a new presenter is built on each request.
     */
    @Provides
    public ScoreGoodsExchangeDetailActivityPresenter getPresenter(){
        return new ScoreGoodsExchangeDetailActivityPresenter(mActivity);
    }

}
