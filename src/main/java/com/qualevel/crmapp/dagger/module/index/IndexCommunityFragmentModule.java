/*
 * Dagger module that stores an IndexCommunityFragment and provides an
 * IndexCommunityFragmentPresenter constructed around it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.IndexCommunityFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexCommunityFragmentModule {

    IndexCommunityFragment fragment;

    public IndexCommunityFragmentModule(IndexCommunityFragment fragment){
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public IndexCommunityFragmentPresenter getIndexCommunityFragmentPresenter(){
        IndexCommunityFragmentPresenter presenter = new IndexCommunityFragmentPresenter(fragment);
        return presenter;
    }
}
