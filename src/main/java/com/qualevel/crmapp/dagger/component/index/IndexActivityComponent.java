/*
 * Declares the activity-scoped injector for IndexActivity, drawing on IndexActivityModule and the
 * bindings AppComponent exposes.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {IndexActivityModule.class}
)
public interface IndexActivityComponent {
    // Fills the activity's injected members from this component's bindings.
    void inject(IndexActivity indexActivity);
}
