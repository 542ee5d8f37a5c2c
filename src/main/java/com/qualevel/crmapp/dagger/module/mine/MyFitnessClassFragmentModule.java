/*
 * Supplies the fitness class fragment's presenter to the injection graph, built around the
 * fragment captured when the module is constructed.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MyFitnessClassFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyFitnessClassFragmentModule {
    MyFitnessClassFragment fragment;

    public MyFitnessClassFragmentModule(MyFitnessClassFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The PerActivity scope means the component creates one presenter and reuses it instead of
     * rebuilding it per request.
     */
    @PerActivity
    @Provides
    public MyFitnessClassFragmentPresenter getPresenter()
    {
        return new MyFitnessClassFragmentPresenter(fragment);
    }

}
