/*
 * Supplies the step activity's presenter to the injection graph, built around the activity
 * captured at construction.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineStepActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineStepActivityPresenter;

import dagger.Provides;

@dagger.Module
public  class MineStepActivityModule {

    MineStepActivity fragment;

    public MineStepActivityModule(MineStepActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * The PerActivity scope lets the component build one presenter and then reuse it.
     */
    @PerActivity
    @Provides
    public MineStepActivityPresenter getPresenter()
    {
        return new MineStepActivityPresenter(fragment);
    }

}
