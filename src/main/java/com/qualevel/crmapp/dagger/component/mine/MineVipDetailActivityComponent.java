/*
 * Declares a PerActivity-scoped component whose inject() fills the VIP detail activity's injected
 * members from MineVipDetailActivityModule; scoped bindings are kept per component.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity;
import com.qualevel.crmapp.dagger.module.mine.MineVipDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = MineVipDetailActivityModule.class)
public interface MineVipDetailActivityComponent {

    void inject(MineVipDetailActivity activity);
}
