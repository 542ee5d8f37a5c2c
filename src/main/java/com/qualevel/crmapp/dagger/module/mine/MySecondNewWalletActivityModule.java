/*
 * Supplies a MySecondNewWalletActivityPresenter to Dagger, each one built around the
 * MySecondNewWalletActivity given to the constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MySecondNewWalletActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MySecondNewWalletActivityModule {

    MySecondNewWalletActivity fragment;

    public MySecondNewWalletActivityModule(MySecondNewWalletActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Under a component with the PerActivity scope, Dagger calls this once and reuses the result;
     * without the annotation each injection gets a fresh presenter.
     */
    @PerActivity
    @Provides
    public MySecondNewWalletActivityPresenter getPresenter(){
        return new MySecondNewWalletActivityPresenter(fragment);
    }
}
