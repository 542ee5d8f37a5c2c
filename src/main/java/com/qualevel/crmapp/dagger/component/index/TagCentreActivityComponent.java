/*
 * Declares the activity-scoped injector for TagCentreActivity, backed only by
 * TagCentreActivityModule.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagCentreActivity;
import com.qualevel.crmapp.dagger.module.index.TagCentreActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {TagCentreActivityModule.class}
)
public interface TagCentreActivityComponent {
    // Supplies the presenter cached by the implementing component.
    void inject(TagCentreActivity tagCentreActivity);
}
