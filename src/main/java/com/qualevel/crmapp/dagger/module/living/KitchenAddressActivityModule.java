/*
 * Dagger module that creates a KitchenAddressActivityPresenter for the activity passed to its
 * constructor.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.KitchenAddressActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class KitchenAddressActivityModule {
    /**
     * The activity handed to each presenter; it is held for the module's lifetime.
     */
    KitchenAddressActivity activity;

    public KitchenAddressActivityModule(KitchenAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new presenter; the PerActivity scope is what lets the component keep one
     * per activity.
     */
    @PerActivity
    @Provides
    public KitchenAddressActivityPresenter getPresenter() {
        return new KitchenAddressActivityPresenter(activity);
    }
}
