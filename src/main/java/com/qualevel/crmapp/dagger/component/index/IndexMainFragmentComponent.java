/*
 * Declares the activity-scoped injector for IndexMainFragment that
 * DaggerIndexMainFragmentComponent implements, requiring AppComponent plus
 * IndexMainFragmentModule.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.index.IndexMainFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {IndexMainFragmentModule.class}
)
public interface IndexMainFragmentComponent {
    // Every fragment injected here receives the component's single cached presenter.
    void inject(IndexMainFragment indexMainFragment);
}
