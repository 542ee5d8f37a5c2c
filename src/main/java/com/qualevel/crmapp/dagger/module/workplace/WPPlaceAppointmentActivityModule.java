/*
 * Provides WPPlaceAppointmentActivityPresenter for a WPPlaceAppointmentActivity held since
 * construction. Because getPresenter is unscoped and always calls new, two injections receive two
 * presenters that share the one activity.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity;
import com.qualevel.crmapp.presenter.WPPlaceAppointmentActivityPresenter;

import dagger.Provides;

@dagger.Module
public class WPPlaceAppointmentActivityModule {
    WPPlaceAppointmentActivity activity;

    public WPPlaceAppointmentActivityModule(WPPlaceAppointmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public WPPlaceAppointmentActivityPresenter getPresenter() {
        return new WPPlaceAppointmentActivityPresenter(activity);
    }
}
