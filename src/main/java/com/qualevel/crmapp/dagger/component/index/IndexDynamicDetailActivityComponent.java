/*
 * Declares the activity-scoped injector that DaggerIndexDynamicDetailActivityComponent implements,
 * with the module as its sole binding source.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {IndexDynamicDetailActivityModule.class}
)
public interface IndexDynamicDetailActivityComponent {
    // Implemented by passing the component's cached presenter to the activity.
    void inject(IndexDynamicDetailActivity indexDynamicDetailActivity);
}
