/*
 * Dagger component with WPPlaceAppointmentActivityModule as its only module and no scope or
 * dependencies; inject fills the injectable fields of the WPPlaceAppointmentActivity passed in.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceAppointmentActivityModule;

import dagger.Component;

@Component(modules = WPPlaceAppointmentActivityModule.class)
public interface WPPlaceAppointmentActivityComponent {
    void inject(WPPlaceAppointmentActivity wpPlaceAppointmentActivity);
}
