/*
 * Declares a PerActivity-scoped component for the new mine fragment; bindings come from
 * MineNewFragmentModule plus those AppComponent exposes, so an AppComponent must reach its
 * builder.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.mine.MineNewFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.mine.MineNewFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MineNewFragmentModule.class)
public interface MineNewFragmentComponent {

    void inject(MineNewFragment mineNewFragment);
}
