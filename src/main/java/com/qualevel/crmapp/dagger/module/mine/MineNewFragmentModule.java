/*
 * Provides the new mine fragment's presenter, created from the fragment this module receives in
 * its constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineNewFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MineNewFragmentModule {
    MineNewFragment fragment;

    public MineNewFragmentModule(MineNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped with PerActivity, so the component keeps the first presenter and does not call this
     * again.
     */
    @PerActivity
    @Provides
    public MineNewFragmentPresenter getPresenter()
    {
        return new MineNewFragmentPresenter(fragment);
    }

}
