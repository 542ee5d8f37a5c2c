/*
 * Provides the mine fragment's presenter, built around the fragment handed to this module when it
 * is created.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFragment;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MineFragmentModule {

    MineFragment fragment;

    public MineFragmentModule(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped binding: within one component of this scope, the same presenter is handed out each
     * time.
     */
    @PerActivity
    @Provides
    public MineFragmentPresenter getMineFragmentPresenter()
    {
        return new MineFragmentPresenter(fragment);
    }

}
