/*
 * Dagger component built from WPContractListActivityModule alone, with no scope or parent
 * dependency; its one inject method fills the injectable fields of a WPContractListActivity.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPContractListActivityModule;

import dagger.Component;

@Component(modules = WPContractListActivityModule.class)
public interface WPContractListActivityComponent {
    void inject(WPContractListActivity wpContractListActivity);

}
