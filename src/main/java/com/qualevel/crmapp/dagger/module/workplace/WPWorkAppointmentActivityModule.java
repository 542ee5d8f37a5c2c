/*
 * Provides WPWorkAppointmentActivityPresenter objects built around the WPWorkAppointmentActivity
 * given at construction. The method carries no scope, so each injection request calls it and
 * receives a new presenter.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentActivity;
import com.qualevel.crmapp.presenter.WPWorkAppointmentActivityPresenter;

import dagger.Provides;

@dagger.Module
public class WPWorkAppointmentActivityModule {
    WPWorkAppointmentActivity activity;

    public WPWorkAppointmentActivityModule(WPWorkAppointmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPWorkAppointmentActivityPresenter getPresenter() {
        return new WPWorkAppointmentActivityPresenter(activity);
    }
}
