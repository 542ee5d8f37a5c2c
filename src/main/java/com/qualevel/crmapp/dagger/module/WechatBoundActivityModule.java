/*
 * Dagger module that keeps the WechatBoundActivity given to its constructor and provides a
 * WechatBoundActivityPresenter wrapping it, marked @PerActivity so that a component of that scope
 * reuses one instance.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.WechatBoundActivityPresenter;
import com.qualevel.crmapp.register.WechatBoundActivity;

import dagger.Module;
import dagger.Provides;

/**
 * fragment 对应 module
 */
@Module
public class WechatBoundActivityModule {
    WechatBoundActivity fragment;


//构造函数初始化对应的 fragment

    public WechatBoundActivityModule(WechatBoundActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public WechatBoundActivityPresenter getPresenter(){
        // Every call makes a new presenter around the stored activity.
        return new WechatBoundActivityPresenter(fragment);
    }
}
