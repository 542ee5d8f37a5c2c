/*
 * Declares the activity-scoped injector for TagDetailActivity, backed only by
 * TagDetailActivityModule.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.dagger.module.index.TagDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {TagDetailActivityModule.class}
)
public interface TagDetailActivityComponent {
    // Supplies the presenter cached by the implementing component.
    void inject(TagDetailActivity tagDetailActivity);
}
