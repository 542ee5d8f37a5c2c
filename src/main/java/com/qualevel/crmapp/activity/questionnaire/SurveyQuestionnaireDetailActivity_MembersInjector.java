/*
 * Lets Dagger fill SurveyQuestionnaireDetailActivity's injected presenter field. injectMembers
 * asks the provider for a presenter and hands it to injectPresenter, which writes the field
 * directly. The field therefore has to stay visible within the package.
 */
package com.qualevel.crmapp.activity.questionnaire;

import com.qualevel.crmapp.presenter.SurveyQuestionnaireDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyQuestionnaireDetailActivity_MembersInjector implements MembersInjector<SurveyQuestionnaireDetailActivity> {
  private final Provider<SurveyQuestionnaireDetailActivityPresenter> presenterProvider;

  public SurveyQuestionnaireDetailActivity_MembersInjector(
      Provider<SurveyQuestionnaireDetailActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyQuestionnaireDetailActivity> create(
      Provider<SurveyQuestionnaireDetailActivityPresenter> presenterProvider) {
    return new SurveyQuestionnaireDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionnaireDetailActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveyQuestionnaireDetailActivity instance,
      SurveyQuestionnaireDetailActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
