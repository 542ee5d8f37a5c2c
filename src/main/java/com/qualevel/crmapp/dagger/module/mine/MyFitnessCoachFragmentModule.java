/*
 * Provides the fitness coach fragment's presenter, built from the fragment passed to this module's
 * constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCoachFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MyFitnessCoachFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyFitnessCoachFragmentModule {
    MyFitnessCoachFragment fragment;

    public MyFitnessCoachFragmentModule(MyFitnessCoachFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped with PerActivity, so one component shares one presenter rather than creating one for
     * each request.
     */
    @PerActivity
    @Provides
    public MyFitnessCoachFragmentPresenter getPresenter()
    {
        return new MyFitnessCoachFragmentPresenter(fragment);
    }
}
