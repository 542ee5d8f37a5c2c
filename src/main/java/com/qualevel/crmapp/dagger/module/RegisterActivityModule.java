/*
 * Dagger module holding the RegisterActivity passed to its constructor and providing a
 * RegisterActivityPresenter around it, marked @PerActivity, through the method
 * getIndexFragmentPresenter.
 */
package com.qualevel.crmapp.dagger.module;

import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.RegisterActivityPresenter;
import com.qualevel.crmapp.register.RegisterActivity;

import dagger.Module;
import dagger.Provides;

        /**
        * fragment 对应 module
        */
    @Module
public class RegisterActivityModule {
    RegisterActivity fragment;

    //构造函数初始化对应的 fragment

    public RegisterActivityModule(RegisterActivity fragment) {
        this.fragment = fragment;
    }

    @PerActivity
    @Provides
    public RegisterActivityPresenter getIndexFragmentPresenter(){
        // A fresh presenter is made on each call, and the scope decides reuse.
        return new RegisterActivityPresenter(fragment);
    }

}
