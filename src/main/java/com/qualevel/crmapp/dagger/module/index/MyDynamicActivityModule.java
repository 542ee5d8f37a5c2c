/*
 * Dagger module that keeps a MyDynamicActivity and provides a MyDynamicActivityPresenter
 * constructed with it.
 */
package com.qualevel.crmapp.dagger.module.index;

import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MyDynamicActivityPresenter;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyDynamicActivityModule {
    /**
     * Holds the activity despite the field name fragment.
     */
    MyDynamicActivity fragment;

    public MyDynamicActivityModule(MyDynamicActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public MyDynamicActivityPresenter getPresenter() {
        MyDynamicActivityPresenter presenter = new MyDynamicActivityPresenter(fragment);
        return presenter;
    }

}
