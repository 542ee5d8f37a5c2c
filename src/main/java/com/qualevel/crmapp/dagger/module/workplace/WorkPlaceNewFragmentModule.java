/*
 * Supplies WorkPlaceFragmentPresenter for a WorkPlaceNewFragment. Unlike the other modules here,
 * its provider method is named getWorkPlaceFragmentPresenter, and it carries the PerActivity
 * annotation. Each direct call constructs a new presenter around the stored fragment.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.WorkPlaceFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class WorkPlaceNewFragmentModule {
    WorkPlaceNewFragment fragment;

    public WorkPlaceNewFragmentModule(WorkPlaceNewFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public WorkPlaceFragmentPresenter getWorkPlaceFragmentPresenter() {
        return new WorkPlaceFragmentPresenter(fragment);
    }
}
