/*
 * Supplies WPContractCreateActivityPresenter instances to Dagger, each built around the
 * WPContractCreateActivity given to the constructor; with no scope annotation, the binding is
 * unscoped.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;
import com.qualevel.crmapp.presenter.WPContractCreateActivityPresenter;

import dagger.Provides;

@dagger.Module
public class WPContractCreateActivityModule {
    WPContractCreateActivity activity;

    public WPContractCreateActivityModule(WPContractCreateActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPContractCreateActivityPresenter getPresenter() {
        return new WPContractCreateActivityPresenter(activity);
    }
}
