/*
 * Dagger module that stores an IndexMainFragment and provides an IndexMainFragmentPresenter
 * constructed around that fragment.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexMainFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexMainFragmentModule {
    /**
     * Set once in the constructor and read by each provision call.
     */
    IndexMainFragment fragment;

    public IndexMainFragmentModule(IndexMainFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexMainFragmentPresenter getIndexMainFragmentPresenter() {
        IndexMainFragmentPresenter presenter = new IndexMainFragmentPresenter(fragment);
        return presenter;
    }

}
