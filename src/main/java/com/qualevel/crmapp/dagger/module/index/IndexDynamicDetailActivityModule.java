/*
 * Dagger module that holds an IndexDynamicDetailActivity and provides an
 * IndexDynamicDetailActivityPresenter built around it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexDynamicDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexDynamicDetailActivityModule {
    /**
     * Stores an activity even though the field is named fragment.
     */
    IndexDynamicDetailActivity fragment;

    public IndexDynamicDetailActivityModule(IndexDynamicDetailActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexDynamicDetailActivityPresenter getPresenter() {
        IndexDynamicDetailActivityPresenter presenter = new IndexDynamicDetailActivityPresenter(fragment);
        return presenter;
    }
}
