/*
 * Declares an activity-scoped component that depends on AppComponent, takes its bindings from
 * RecordLoginActivityModule, and fills a RecordLoginActivity's injectable members through
 * inject().
 */
package com.qualevel.crmapp.dagger.component;

import com.qualevel.crmapp.dagger.module.RecordLoginActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.register.RecordLoginActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = RecordLoginActivityModule.class
)
public interface RecordLoginActivityComponent {

    void inject(RecordLoginActivity recordLoginActivity);

}
