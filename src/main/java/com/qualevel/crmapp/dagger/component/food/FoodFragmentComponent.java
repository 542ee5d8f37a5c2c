/*
 * Declares a Dagger component scoped with PerActivity that combines AppComponent bindings with
 * FoodFragmentModule so a FoodFragment can be filled via inject.
 */
package com.qualevel.crmapp.dagger.component.food;

import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.food.FoodFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = FoodFragmentModule.class
)
public interface FoodFragmentComponent {
    void inject (FoodFragment foodFragment);
}
