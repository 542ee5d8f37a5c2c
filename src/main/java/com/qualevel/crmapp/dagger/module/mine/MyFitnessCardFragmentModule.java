/*
 * Gives the injection graph a presenter for the fitness card fragment, created from the fragment
 * instance this module receives.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MyFitnessCardFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyFitnessCardFragmentModule {

    MyFitnessCardFragment fragment;

    public MyFitnessCardFragmentModule(MyFitnessCardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped with PerActivity, so within one component the same presenter is returned to every
     * injection point.
     */
    @PerActivity
    @Provides
    public MyFitnessCardFragmentPresenter getPresenter()
    {
        return new MyFitnessCardFragmentPresenter(fragment);
    }
}
