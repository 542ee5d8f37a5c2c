/*
 * Declares the activity-scoped injector for IndexCommunityFragment, combining
 * IndexCommunityFragmentModule with bindings exposed by AppComponent.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexCommunityFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

/**
 * With AppComponent as a dependency, a builder for this component has to be given an AppComponent
 * instance.
 */
@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {IndexCommunityFragmentModule.class}
)
public interface IndexCommunityFragmentComponent {
    void inject(IndexCommunityFragment indexCommunityFragment);
}
