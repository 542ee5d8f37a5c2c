/*
 * Declares a PerActivity-scoped component for the mine fragment, drawing bindings from
 * MineFragmentModule and from what AppComponent exposes, so its builder must be given an
 * AppComponent.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.mine.MineFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MineFragmentModule.class)
public interface MineFragmentComponent {


    void inject(MineFragment mineFragment);
}
