/*
 * Declares the injector contract for KitchenVerificationActivity, marked PerActivity, with
 * KitchenVerificationActivityModule as its single module.
 */
package com.qualevel.crmapp.dagger.component.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.dagger.module.living.KitchenVerificationActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = KitchenVerificationActivityModule.class)
public interface KitchenVerificationActivityComponent {

    /**
     * Receives the activity whose injected members are to be filled from this component.
     */
    void inject(KitchenVerificationActivity activity);
}
