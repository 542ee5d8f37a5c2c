/*
 * Declares a PerActivity-scoped component whose inject() fills the fitness card fragment's
 * injected members from MyFitnessCardFragmentModule; scoped bindings live once per component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.fitness.MyFitnessCardFragment;
import com.qualevel.crmapp.dagger.module.mine.MyFitnessCardFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MyFitnessCardFragmentModule.class)
public interface MyFitnessCardFragmentComponent {

    void inject(MyFitnessCardFragment myFitnessCardFragment);
}
