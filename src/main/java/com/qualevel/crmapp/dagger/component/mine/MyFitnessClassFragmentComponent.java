/*
 * Declares the PerActivity-scoped fitness class fragment component;
 * DaggerMyFitnessClassFragmentComponent implements it, caching one presenter per instance from
 * MyFitnessClassFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessClassFragment;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessClassFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MyFitnessClassFragmentModule.class)
public interface MyFitnessClassFragmentComponent {
    void inject(MyFitnessClassFragment myFitnessClassFragment);
}
