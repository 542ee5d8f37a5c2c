/*
 * Declares an activity-scoped injector for IndexDynamicCommentDetailActivity that takes bindings
 * only from its module, with no component dependency.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.dagger.module.index.IndexDynamicCommentDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {IndexDynamicCommentDetailActivityModule.class}
)
public interface IndexDynamicCommentDetailActivityComponent {
    // Sets the activity's injected fields from this component's bindings.
    void inject(IndexDynamicCommentDetailActivity indexDynamicCommentDetailActivity);
}
