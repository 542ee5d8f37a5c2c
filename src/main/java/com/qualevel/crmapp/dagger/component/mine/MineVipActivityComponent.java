/*
 * Declares a PerActivity-scoped component whose inject() fills the VIP activity's injected members
 * using bindings from MineVipActivityModule.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity;
import com.qualevel.crmapp.dagger.module.mine.MineVipActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MineVipActivityModule.class)
public interface MineVipActivityComponent {

    void inject(MineVipActivity activity);
}
