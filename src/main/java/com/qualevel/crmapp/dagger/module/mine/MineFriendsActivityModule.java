/*
 * Gives the injection graph a presenter for the friends activity, built from the activity stored
 * when the module is constructed.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFriendsActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MineFriendsActivityPresenter;

import dagger.Provides;

@dagger.Module
public class MineFriendsActivityModule {
    /**
     * Holds the friends activity that every presenter from this module is built with.
     */
    MineFriendsActivity fragment;

    public MineFriendsActivityModule(MineFriendsActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * PerActivity scope means one presenter is reused per component.
     */
    @PerActivity
    @Provides
    public MineFriendsActivityPresenter getPresenter()
    {
        return new MineFriendsActivityPresenter(fragment);
    }
}
