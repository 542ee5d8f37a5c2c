/*
 * Dagger module that keeps an IndexFragment and provides an IndexFragmentPresenter constructed
 * with it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexFragmentModule {
    IndexFragment fragment;

    public IndexFragmentModule(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexFragmentPresenter getIndexFragmentPresenter() {
        IndexFragmentPresenter indexFragmentPresenter = new IndexFragmentPresenter(fragment);
        return indexFragmentPresenter;
    }
}
