/*
 * Declares the PerActivity-scoped coach fragment component; DaggerMyFitnessCoachFragmentComponent
 * implements it, creating one presenter per instance through MyFitnessCoachFragmentModule's
 * factory.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCoachFragment;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCoachFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MyFitnessCoachFragmentModule.class)
public interface MyFitnessCoachFragmentComponent {
    void inject(MyFitnessCoachFragment myFitnessCoachFragment);
}
