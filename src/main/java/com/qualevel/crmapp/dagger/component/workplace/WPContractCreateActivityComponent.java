/*
 * Declares an unscoped Dagger component built only on WPContractCreateActivityModule, with one
 * inject method that fills WPContractCreateActivity's injectable members.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WPContractCreateActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPContractCreateActivityModule;

import dagger.Component;

@Component(modules = WPContractCreateActivityModule.class)
public interface WPContractCreateActivityComponent {
    void inject(WPContractCreateActivity activity);
}
