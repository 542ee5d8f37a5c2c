/*
 * Supplies a MyScoreMainActivityPresenter to Dagger, built around the MyScoreMainActivity passed
 * to the constructor.
 */
package com.qualevel.crmapp.dagger.module.score;

import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.presenter.MyScoreMainActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyScoreMainActivityModule {

    private MyScoreMainActivity mActivity;

    public MyScoreMainActivityModule(MyScoreMainActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Lacking a scope annotation, every request builds a new presenter over the same activity.
     */
    @Provides
    public MyScoreMainActivityPresenter getPresenter(){
        return new MyScoreMainActivityPresenter(mActivity);
    }

}
