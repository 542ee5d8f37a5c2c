/*
 * Declares an unscoped Dagger component that has only SportClassAppointmentListFragmentModule and
 * no component dependencies; its single inject method fills a fragment's injectable members.
 */
package com.qualevel.crmapp.dagger.component.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment;
import com.qualevel.crmapp.dagger.module.sport.SportClassAppointmentListFragmentModule;

import dagger.Component;

@Component(modules = SportClassAppointmentListFragmentModule.class)
public interface SportClassAppointmentListFragmentComponent {
    void inject(SportClassAppointmentListFragment fragment);
}
