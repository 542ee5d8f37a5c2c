/*
 * Declares the PerActivity-scoped wallet activity component; DaggerMyNewWalletActivityComponent
 * implements it and injects a presenter cached once per component instance.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MyNewWalletActivity;
import com.qualevel.crmapp.dagger.module.mine.MyNewWalletActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MyNewWalletActivityModule.class)
public interface MyNewWalletActivityComponent {

    void inject(MyNewWalletActivity myNewWalletActivity);

}
