/*
 * Declares an unscoped Dagger component with only WPContractDetailActivityModule, whose one inject
 * method fills WPContractDetailActivity's injectable members.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPContractDetailActivityModule;

import dagger.Component;

@Component(modules = WPContractDetailActivityModule.class)
public interface WPContractDetailActivityComponent {
    void inject(WPContractDetailActivity activity);
}
