/*
 * Dagger module that keeps the RecordLoginActivity passed to its constructor and provides a
 * RecordLoginActivityPresenter wrapping it, marked @PerActivity so that a component of that scope
 * reuses one instance.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.RecordLoginActivityPresenter;
import com.qualevel.crmapp.register.RecordLoginActivity;

import dagger.Module;
import dagger.Provides;

/**
 * fragment 对应 module
 */
@Module
public class RecordLoginActivityModule {
    RecordLoginActivity fragment;

//构造函数初始化对应的 fragment

    public RecordLoginActivityModule(RecordLoginActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public RecordLoginActivityPresenter getRecordLoginActivityPresenter(){
        // Each call builds a new presenter around the stored activity, so any reuse comes from the
        // scope.
        return new RecordLoginActivityPresenter(fragment);
    }
}
