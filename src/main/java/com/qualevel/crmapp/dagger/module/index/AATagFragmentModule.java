/*
 * Dagger module that stores an AATagFragment and provides an AATagFragmentPresenter constructed
 * around it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.fragment.AATagFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.AATagFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AATagFragmentModule {
    AATagFragment fragment;

    public AATagFragmentModule(AATagFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public AATagFragmentPresenter getAATagFragmentPresenter() {
        AATagFragmentPresenter presenter = new AATagFragmentPresenter(fragment);
        return presenter;
    }
}
