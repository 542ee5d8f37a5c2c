/*
 * Dagger component built from WPPlaceActivityModule, with no dependencies or scope; its inject
 * method fills the injectable fields of the WPPlaceActivity passed in.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.dagger.module.workplace.WPPlaceActivityModule;

import dagger.Component;

@Component(modules = WPPlaceActivityModule.class)
public interface WPPlaceActivityComponent {
    void inject(WPPlaceActivity wpPlaceActivity);
}
