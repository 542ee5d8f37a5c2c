/*
 * Dagger module that creates a CoachAppointmentFragmentPresenter for the fragment passed to its
 * constructor.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.CoachAppointmentFragmentPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies CoachAppointmentFragment's presenter, bound to the fragment passed in.
 */
@Module
public class CoachAppointmentFragmentModule {
    /**
     * The fragment the presenter works with, held for the module's lifetime.
     */
    CoachAppointmentFragment fragment;

    public CoachAppointmentFragmentModule(CoachAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The scope annotation is PerActivity even though a fragment is the subject. Each call builds
     * a new presenter unless the component caches it.
     */
    @PerActivity
    @Provides
    public CoachAppointmentFragmentPresenter getPresenter() {
        return new CoachAppointmentFragmentPresenter(fragment);
    }
}
