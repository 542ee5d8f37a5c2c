/*
 * Supplies the presenter for the new-detail activity to the injection graph, built around the
 * activity instance given to the constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.ActivityNewDetailActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ActivityNewDetailActivityModule {

    ActivityNewDetailActivity fragment;

    public ActivityNewDetailActivityModule(ActivityNewDetailActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped with PerActivity, so its component keeps one presenter instead of building a new one
     * for each request.
     */
    @PerActivity
    @Provides
    public ActivityNewDetailActivityPresenter getPresenter()
    {
        return new ActivityNewDetailActivityPresenter(fragment);
    }
}
