/*
 * Supplies a MyNewWalletActivityPresenter to Dagger, built around the MyNewWalletActivity passed
 * to the constructor.
 */
package com.qualevel.crmapp.dagger.module.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyNewWalletActivity;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.presenter.MyNewWalletActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyNewWalletActivityModule {

    MyNewWalletActivity fragment;

    public MyNewWalletActivityModule(MyNewWalletActivity fragment){
        this.fragment = fragment;
    }

    /**
     * With the PerActivity scope, a component carrying that scope builds one presenter and reuses
     * it instead of making one per request.
     */
    @PerActivity
    @Provides
    public MyNewWalletActivityPresenter getPresenter(){
        return new MyNewWalletActivityPresenter(fragment);
    }

}
