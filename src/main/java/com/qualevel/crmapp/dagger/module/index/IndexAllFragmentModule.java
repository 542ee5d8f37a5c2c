/*
 * Dagger module that keeps an IndexAllFragment and provides an IndexAllFragmentPresenter built
 * with that fragment.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexAllFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexAllFragmentModule {

    private IndexAllFragment mFragment;

    public IndexAllFragmentModule(IndexAllFragment fragment){
        this.mFragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexAllFragmentPresenter getPresenter(){
        IndexAllFragmentPresenter presenter = new IndexAllFragmentPresenter(mFragment);
        return presenter;
    }
}
