/*
 * Provides the VIP activity's presenter, built from the activity instance this module keeps.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineVipActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MineVipActivityModule {
    MineVipActivity fragment;

    public MineVipActivityModule(MineVipActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped with PerActivity, so one component gets one shared presenter rather than a new one
     * per injection.
     */
    @PerActivity
    @Provides
    public MineVipActivityPresenter getMineVipActivityPresenter()
    {
        return new MineVipActivityPresenter(fragment);
    }
}
