/*
 * Feeds WPPlaceActivityPresenter to Dagger: the constructor captures the WPPlaceActivity, and each
 * getPresenter call wraps that same activity in a new presenter.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.presenter.WPPlaceActivityPresenter;

import dagger.Provides;

@dagger.Module
public class WPPlaceActivityModule {
    WPPlaceActivity activity;

    public WPPlaceActivityModule(WPPlaceActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPPlaceActivityPresenter getPresenter() {
        return new WPPlaceActivityPresenter(activity);
    }
}
