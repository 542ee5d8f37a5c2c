/*
 * Creates a new WPContractListAcitivityPresenter for the stored WPContractListActivity on every
 * getPresenter call; with no scope annotation, Dagger invokes it anew for each injection.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.presenter.WPContractListAcitivityPresenter;

import dagger.Provides;

@dagger.Module
public class WPContractListActivityModule {
    WPContractListActivity activity;

    public WPContractListActivityModule(WPContractListActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPContractListAcitivityPresenter getPresenter() {
        return new WPContractListAcitivityPresenter(activity);
    }
}
