/*
 * Declares the activity-scoped injector for MyDynamicActivity, backed only by
 * MyDynamicActivityModule.
 */
package com.qualevel.crmapp.dagger.component.index;

import com.qualevel.crmapp.dagger.module.index.MyDynamicActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;

import dagger.Component;

@PerActivity
@Component(
        modules = {MyDynamicActivityModule.class}
)
public interface MyDynamicActivityComponent {
    // Receives the presenter cached by the implementing component.
    void inject(MyDynamicActivity myDynamicActivity);
}
