/*
 * Dagger module for the verification screen: it stores the KitchenVerificationActivity and builds
 * that screen's presenter from it.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.KitchenVerificationActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies KitchenVerificationActivity's presenter, bound to the activity passed in.
 */
@Module
public class KitchenVerificationActivityModule {
    /**
     * Assigned once by the constructor; every presenter this module builds is created around this
     * same activity.
     */
    KitchenVerificationActivity activity;

    public KitchenVerificationActivityModule(KitchenVerificationActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public KitchenVerificationActivityPresenter getPresenter() {
        return new KitchenVerificationActivityPresenter(activity);
    }
}
