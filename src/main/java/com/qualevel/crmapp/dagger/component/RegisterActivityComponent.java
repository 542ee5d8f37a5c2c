/*
 * Declares an activity-scoped component that depends on AppComponent, uses RegisterActivityModule,
 * and injects the members of a RegisterActivity.
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RegisterActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.register.RegisterActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = RegisterActivityModule.class
)
public interface RegisterActivityComponent {

    void inject(RegisterActivity registerActivity);

}
