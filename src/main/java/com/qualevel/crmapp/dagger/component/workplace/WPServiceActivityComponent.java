/*
 * Dagger component over WPServiceActivityModule, scoped @PerActivity so that bindings of that
 * scope are created once per component instance; inject fills a WPServiceActivity's injectable
 * fields.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPServiceActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@Component(modules = WPServiceActivityModule.class)
@PerActivity
public interface WPServiceActivityComponent {
    void inject(WPServiceActivity wpServiceActivity);
}
