/*
 * Dagger module that keeps an IndexDynamicCommentDetailActivity and provides an
 * IndexDynamicCommentDetailActivityPresenter constructed with it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexDynamicCommentDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexDynamicCommentDetailActivityModule {
    /**
     * Holds the activity, despite the field name fragment.
     */
    IndexDynamicCommentDetailActivity fragment;

    public IndexDynamicCommentDetailActivityModule(IndexDynamicCommentDetailActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexDynamicCommentDetailActivityPresenter getPresenter() {
        IndexDynamicCommentDetailActivityPresenter presenter = new IndexDynamicCommentDetailActivityPresenter(fragment);
        return presenter;
    }
}
