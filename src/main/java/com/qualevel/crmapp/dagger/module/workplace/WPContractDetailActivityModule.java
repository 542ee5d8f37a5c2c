/*
 * Provides WPContractDetailPresenter for WPContractDetailActivity: the activity stored at
 * construction goes into a new presenter on each getPresenter call, and nothing here caches the
 * result.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity;
import com.qualevel.crmapp.presenter.WPContractDetailPresenter;

import dagger.Provides;

@dagger.Module
public class WPContractDetailActivityModule {
    WPContractDetailActivity activity;

    public WPContractDetailActivityModule(WPContractDetailActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPContractDetailPresenter getPresenter() {
        return new WPContractDetailPresenter(activity);
    }
}
