/*
 * Binds the scan screen's presenter for Dagger, built from the KitchenScanActivity held since
 * construction.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.KitchenScanActivityPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies KitchenScanActivity's presenter, bound to the activity passed in.
 */
@Module
public class KitchenScanActivityModule {
    /**
     * Set only by the constructor; this is the activity that getPresenter() passes to each
     * presenter it builds.
     */
    KitchenScanActivity activity;

    public KitchenScanActivityModule(KitchenScanActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public KitchenScanActivityPresenter getPresenter() {
        return new KitchenScanActivityPresenter(activity);
    }
}
