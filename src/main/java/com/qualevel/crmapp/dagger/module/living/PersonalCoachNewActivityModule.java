/*
 * Dagger module that stores a PersonalCoachNewActivity and builds that screen's presenter around
 * it on request.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.PersonalCoachNewActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies PersonalCoachNewActivity's presenter, bound to the activity passed in.
 */
@Module
public class PersonalCoachNewActivityModule {
    PersonalCoachNewActivity activity;

    public PersonalCoachNewActivityModule(PersonalCoachNewActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public PersonalCoachNewActivityPresenter getPresenter() {
        return new PersonalCoachNewActivityPresenter(activity);
    }
}
