/*
 * Provides the book list fragment's presenter, built from the fragment stored when this module is
 * created.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListFragment;
import com.qualevel.crmapp.presenter.MyBookListFragmentPresenter;

import dagger.Provides;

@dagger.Module
public class MyBookListFragmentModule {

    MyBookListFragment fragment;

    public MyBookListFragmentModule(MyBookListFragment fragment) {
        this.fragment = fragment;
    }

    //生成Presenter
    @Provides
    public MyBookListFragmentPresenter getPresenter()
    {
        return new MyBookListFragmentPresenter(fragment);
    }
}
