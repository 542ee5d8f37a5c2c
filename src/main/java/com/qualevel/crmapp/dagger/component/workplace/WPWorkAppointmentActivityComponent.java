/*
 * Dagger component with WPWorkAppointmentActivityModule as its only module and no scope; inject
 * supplies dependencies to the fields of a WPWorkAppointmentActivity.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPWorkAppointmentActivityModule;

import dagger.Component;

@Component(modules = WPWorkAppointmentActivityModule.class)
public interface WPWorkAppointmentActivityComponent {
    void inject(WPWorkAppointmentActivity wpWorkAppointmentActivity);
}
