/*
 * Declares the injector contract for KitchenOnlineActivity, marked PerActivity, with
 * KitchenOnlineActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOnlineActivity;
import com.qualevel.crmapp.dagger.module.living.KitchenOnlineActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = KitchenOnlineActivityModule.class)
public interface KitchenOnlineActivityComponent {

    /**
     * Receives the activity whose presenter is to be filled in.
     */
    void inject(KitchenOnlineActivity in);
}
