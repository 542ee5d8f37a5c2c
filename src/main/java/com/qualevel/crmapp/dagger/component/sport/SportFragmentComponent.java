/*
 * Declares the activity-scoped component for SportFragment; since AppComponent is listed as a
 * dependency, its builder requires an AppComponent alongside SportFragmentModule before it will
 * build.
 */
package com.qualevel.crmapp.dagger.component.sport;

import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.sport.SportFragmentModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {SportFragmentModule.class})
public interface SportFragmentComponent {
    //在哪些类中使用  @Component 提供的inject注入对象的时候，就在对应的 Component 接口中声明 inject() 方法
    void inject(SportFragment fragment);
}
