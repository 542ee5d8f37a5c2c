/*
 * Declares the injector contract for KitchenAddressActivity, marked PerActivity, with
 * KitchenAddressActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity;
import com.qualevel.crmapp.dagger.module.living.KitchenAddressActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = KitchenAddressActivityModule.class)
public interface KitchenAddressActivityComponent {

    /**
     * Receives the activity whose presenter is to be filled in.
     */
    void inject(KitchenAddressActivity in);
}
