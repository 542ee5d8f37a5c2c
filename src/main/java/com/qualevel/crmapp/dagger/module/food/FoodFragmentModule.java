/*
 * Dagger module that holds a FoodFragment from its constructor and provides a
 * FoodFragmentPresenter constructed with that fragment.
 */
package com.qualevel.crmapp.dagger.module.food;

import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.FoodFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FoodFragmentModule {
    FoodFragment fragment;

    public FoodFragmentModule(FoodFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public FoodFragmentPresenter getPresenter() {
        FoodFragmentPresenter presenter = new FoodFragmentPresenter(fragment);
        return presenter;
    }

}
