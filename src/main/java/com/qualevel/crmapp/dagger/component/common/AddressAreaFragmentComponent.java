/*
 * Declares a Dagger component scoped with PerActivity that reads bindings from AppComponent and
 * AddressAreaFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.common;

import com.qualevel.crmapp.common.fragment.AddressAreaFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.common.AddressAreaFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = AddressAreaFragmentModule.class
)
public interface AddressAreaFragmentComponent {
    /**
     * Fills the fragment's injectable members from this component's bindings.
     */
    void inject(AddressAreaFragment addressAreaFragment);
}
