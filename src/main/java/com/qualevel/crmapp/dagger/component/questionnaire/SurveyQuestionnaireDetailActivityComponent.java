/*
 * Declares an activity-scoped graph that draws on AppComponent and
 * SurveyQuestionnaireDetailActivityModule.
 */
package com.qualevel.crmapp.dagger.component.questionnaire;

import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.questionnaire.SurveyQuestionnaireDetailActivityModule;
import com.qualevel.crmapp.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = {SurveyQuestionnaireDetailActivityModule.class}
)
public interface SurveyQuestionnaireDetailActivityComponent {
  // This is the single entry point; it fills the activity's injected members, including its
  // presenter.
  void inject(SurveyQuestionnaireDetailActivity activity);
}
