/*
 * Declares a Dagger component scoped with PerActivity that depends on AppComponent and takes its
 * bindings from AddressAreaSelectActivityModule.
 */
package com.qualevel.crmapp.dagger.component.common;

import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaSelectActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = AddressAreaSelectActivityModule.class
)
public interface AddressAreaSelectActivityComponent {
    /**
     * Fills the activity's injectable members with objects provided by this component.
     */
    void inject(AddressAreaSelectActivity addressAreaSelectActivity);
}
