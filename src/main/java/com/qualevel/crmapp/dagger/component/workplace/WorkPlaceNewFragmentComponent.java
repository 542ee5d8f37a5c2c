/*
 * Dagger component for WorkPlaceNewFragment, scoped @PerActivity and depending on AppComponent, so
 * it can draw on what AppComponent exposes as well as on WorkPlaceNewFragmentModule; an
 * AppComponent instance must be given when the component is built.
 */
package com.qualevel.crmapp.dagger.component.workplace;

import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.workplace.WorkPlaceNewFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = WorkPlaceNewFragmentModule.class)
public interface WorkPlaceNewFragmentComponent {
    void inject(WorkPlaceNewFragment fragment);
}
