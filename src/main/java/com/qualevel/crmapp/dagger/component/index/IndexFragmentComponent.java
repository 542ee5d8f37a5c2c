/*
 * Declares the activity-scoped injector for IndexFragment that DaggerIndexFragmentComponent
 * implements, depending on AppComponent and IndexFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {IndexFragmentModule.class}
)
public interface IndexFragmentComponent {
    // One call per fragment instance; each call passes in the same cached presenter.
    void inject(IndexFragment indexFragment);
}
