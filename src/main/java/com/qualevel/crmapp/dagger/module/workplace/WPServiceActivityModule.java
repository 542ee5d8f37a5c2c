/*
 * Supplies WPServiceActivityPresenter for the WPServiceActivity passed in, which is kept in the
 * field named fragment. Its provider is marked PerActivity, the only one so marked in the
 * workplace package apart from WorkPlaceNewFragmentModule.
 */
package com.qualevel.crmapp.dagger.module.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.WPServiceActivityPresenter;

import dagger.Provides;

/**
 * <p>Desc：工作服务activity中的依赖</p>
 */
@dagger.Module
public class WPServiceActivityModule {
    WPServiceActivity fragment;

    public WPServiceActivityModule(WPServiceActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public WPServiceActivityPresenter getPresenter() {
        return new WPServiceActivityPresenter(fragment);
    }
}
