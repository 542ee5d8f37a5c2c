/*
 * Dagger module that keeps a KitchenOnlineActivity and builds that screen's presenter around it
 * when the injector asks.
 */
package com.qualevel.crmapp.dagger.module.living;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenOnlineActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.KitchenOnlineActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class KitchenOnlineActivityModule {
    KitchenOnlineActivity activity;

    public KitchenOnlineActivityModule(KitchenOnlineActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public KitchenOnlineActivityPresenter getKitchenOnlineActivityPresenter() {
        return new KitchenOnlineActivityPresenter(activity);
    }
}
