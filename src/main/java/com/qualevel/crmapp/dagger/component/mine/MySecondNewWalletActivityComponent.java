/*
 * Declares the PerActivity-scoped second wallet activity component;
 * DaggerMySecondNewWalletActivityComponent implements it, sharing one lazily built presenter
 * across its injections.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity;
import com.qualevel.crmapp.dagger.module.mine.MySecondNewWalletActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MySecondNewWalletActivityModule.class)
public interface MySecondNewWalletActivityComponent {

    void inject(MySecondNewWalletActivity mySecondNewWalletActivity);

}
