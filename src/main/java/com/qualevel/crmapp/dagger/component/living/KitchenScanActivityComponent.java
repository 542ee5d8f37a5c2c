/*
 * Declares the injector contract for KitchenScanActivity, marked PerActivity, with
 * KitchenScanActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.dagger.module.living.KitchenScanActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = KitchenScanActivityModule.class)
public interface KitchenScanActivityComponent {

    /**
     * Receives the activity whose presenter is to be filled in.
     */
    void inject(KitchenScanActivity in);
}
