/*
 * Supplies the presenter for the VIP detail activity to the injection graph, built around the
 * activity passed to the constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineVipDetailActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MineVipDetailActivityModule {
    MineVipDetailActivity fragment;

    public MineVipDetailActivityModule(MineVipDetailActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * The PerActivity scope makes the component reuse one presenter instead of calling this method
     * for each request.
     */
    @PerActivity
    @Provides
    public MineVipDetailActivityPresenter getMineVipDetailActivityPresenter()
    {
        return new MineVipDetailActivityPresenter(fragment);
    }
}
