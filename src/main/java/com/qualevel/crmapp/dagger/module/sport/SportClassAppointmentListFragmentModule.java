/*
 * Supplies SportClassAppointmentListFragmentPresenter to Dagger: the fragment given to the
 * constructor is stored and handed to each new presenter that getPresenter builds.
 */
package com.qualevel.crmapp.dagger.module.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.activity.SportClassAppointmentListFragment;
import com.qualevel.crmapp.presenter.SportClassAppointmentListFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class SportClassAppointmentListFragmentModule {
    /**
     * Set once by the constructor and shared by every presenter this module creates; a null
     * fragment would be passed on unchanged.
     */
    SportClassAppointmentListFragment mFragment;

    public SportClassAppointmentListFragmentModule(SportClassAppointmentListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public SportClassAppointmentListFragmentPresenter getPresenter() {
        return new SportClassAppointmentListFragmentPresenter(mFragment);
    }
}
