/*
 * Dagger module that holds a LivingSpaceFragment and builds its LivingSpaceFragmentPresenter for
 * the injector.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingSpaceFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.LivingSpaceFragmentPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies LivingSpaceFragmentPresenter bound to the LivingSpaceFragment passed to the constructor.
 */
@Module
public class LivingSpaceFragmentModule {
    LivingSpaceFragment fragment;

    public LivingSpaceFragmentModule(LivingSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public LivingSpaceFragmentPresenter getIndexFragmentPresenter() {
        return new LivingSpaceFragmentPresenter(fragment);
    }
}
