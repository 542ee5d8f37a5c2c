/*
 * Dagger module that holds a KitchenOrderActivity and turns it into that screen's
 * KitchenOrderActivityPresenter on request.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOrderActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.KitchenOrderActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class KitchenOrderActivityModule {
    KitchenOrderActivity activity;

    public KitchenOrderActivityModule(KitchenOrderActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public KitchenOrderActivityPresenter getPresenter() {
        return new KitchenOrderActivityPresenter(activity);
    }
}
