/*
 * Declares the injector contract for CoachAppointmentFragment, marked PerActivity and backed by
 * CoachAppointmentFragmentModule as its only module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment.CoachAppointmentFragment;
import com.qualevel.crmapp.dagger.module.living.CoachAppointmentFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = CoachAppointmentFragmentModule.class)
public interface CoachAppointmentFragmentComponent {

    /**
     * Takes the fragment whose injected members are to be filled from this component.
     */
    void inject(CoachAppointmentFragment in);
}
