/*
 * Declares the injector contract for KitchenOrderActivity, marked PerActivity, with
 * KitchenOrderActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.dagger.module.living.KitchenOrderActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = KitchenOrderActivityModule.class)
public interface KitchenOrderActivityComponent {

    /**
     * Receives the activity whose presenter is to be filled in.
     */
    void inject(KitchenOrderActivity in);
}
