/*
 * Supplies a new MyScoreGetActivityPresenter to Dagger on each request, built around the activity
 * held from construction.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.presenter.MyScoreGetActivityPresenter;
import com.qualevel.crmapp.usercenter.MyScoreGetActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyScoreGetActivityModule {

    MyScoreGetActivity mActivity;

    public MyScoreGetActivityModule(MyScoreGetActivity activity){
        mActivity = activity;
    }

    /**
     * This method is unscoped, so the presenter is not shared between injections.
     */
    @Provides
    public MyScoreGetActivityPresenter getPresenter(){
        return new MyScoreGetActivityPresenter(mActivity);
    }
}
