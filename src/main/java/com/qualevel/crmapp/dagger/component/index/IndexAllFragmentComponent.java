/*
 * Declares the activity-scoped injector for IndexAllFragment, built from IndexAllFragmentModule
 * plus bindings exposed by AppComponent.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexAllFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexAllFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

/**
 * PerActivity lets scoped bindings be cached once per component instance.
 */
@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {IndexAllFragmentModule.class}
)
public interface IndexAllFragmentComponent {
    void inject(IndexAllFragment indexAllFragment);
}
