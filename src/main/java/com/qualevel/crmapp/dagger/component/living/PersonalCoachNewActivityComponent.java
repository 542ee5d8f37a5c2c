/*
 * Declares the injector contract for PersonalCoachNewActivity, marked PerActivity, with
 * PersonalCoachNewActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.dagger.module.living.PersonalCoachNewActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = PersonalCoachNewActivityModule.class)
public interface PersonalCoachNewActivityComponent {

    /**
     * Receives the activity whose injected members are to be filled from this component.
     */
    void inject(PersonalCoachNewActivity instance);
}
