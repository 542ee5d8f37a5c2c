/*
 * Dagger module that keeps a CityCenterActivity and provides a CityCenterActivityPresenter
 * constructed with it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.CityCenterActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CityCenterActivityModule {
    /**
     * Holds the CityCenterActivity itself, despite the field name fragment.
     */
    CityCenterActivity fragment;

    public CityCenterActivityModule(CityCenterActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public CityCenterActivityPresenter getPresenter() {
        CityCenterActivityPresenter presenter = new CityCenterActivityPresenter(fragment);
        return presenter;
    }
}
