/*
 * Declares the activity-scoped graph for MyScoreGetActivity, which draws on AppComponent and
 * MyScoreGetActivityModule; inject is its only entry point.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.score.MyScoreGetActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;
import com.qualevel.crmapp.usercenter.MyScoreGetActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = {MyScoreGetActivityModule.class}
)
public interface MyScoreGetActivityComponent {
  void inject(MyScoreGetActivity activity);
}
