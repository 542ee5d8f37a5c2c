/*
 * Builds SportFragmentPresenter for the SportFragment passed in. Unlike the list-fragment module
 * beside it, this provider carries the PerActivity annotation, yet each direct call to
 * getPresenter still constructs a new presenter.
 */
package com.qualevel.crmapp.dagger.module.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.SportFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class SportFragmentModule {
    SportFragment fragment;

    public SportFragmentModule(SportFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public SportFragmentPresenter getPresenter() {
        return new SportFragmentPresenter(fragment);
    }
    
}
