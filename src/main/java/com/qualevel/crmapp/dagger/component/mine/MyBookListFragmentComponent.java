/*
 * Declares a component whose inject() fills the book list fragment's injected members using
 * bindings from MyBookListFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListFragment;
import com.qualevel.crmapp.dagger.module.mine.MyBookListFragmentModule;

import dagger.Component;

/**
 * 我的 图书  MyBookListFragmentComponent
 */
@Component(modules = MyBookListFragmentModule.class)
public interface MyBookListFragmentComponent {
    void inject(MyBookListFragment myBookListFragment);
}
