/*
 * Declares the activity-scoped Dagger component that supplies an ActivityNewDetailActivity's
 * injected members using ActivityNewDetailActivityModule.
 */
package com.qualevel.crmapp.dagger.component.mine;

import com.qualevel.crmapp.activity.index.fragment.index.activity.ActivityNewDetailActivity;
import com.qualevel.crmapp.dagger.module.mine.ActivityNewDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

/**
 * ActivityNewDetailActivity 的依赖注入组件接口
 */
@PerActivity
@Component(modules = ActivityNewDetailActivityModule.class)
public interface ActivityNewDetailActivityComponent {
    /**
     * Writes the presenter provided by the module into the given activity's field.
     */
    void inject(ActivityNewDetailActivity activity);
}
