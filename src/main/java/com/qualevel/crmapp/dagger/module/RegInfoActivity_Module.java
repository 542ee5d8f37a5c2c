/*
 * Dagger module that keeps the RegInfoActivity_ given to its constructor and provides a
 * RegInfoActivity_Presenter built around it, marked @PerActivity so that a component of that scope
 * reuses one instance.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.RegInfoActivity_Presenter;
import com.qualevel.crmapp.register.RegInfoActivity_;

import dagger.Module;
import dagger.Provides;

/**
 * fragment 对应 module
 */
@Module
public class RegInfoActivity_Module {
    RegInfoActivity_ fragment;

//构造函数初始化对应的 fragment

    public RegInfoActivity_Module(RegInfoActivity_ fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public RegInfoActivity_Presenter getRegInfoActivity_Presenter(){
        // A new presenter is built on every call.
        return new RegInfoActivity_Presenter(fragment);
    }
}
