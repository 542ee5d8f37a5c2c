/*
 * Exposes the module's getPresenter through Dagger's Factory interface; create builds the factory
 * for a component, get produces a presenter per call, and proxyGetPresenter does the same from a
 * bare module.
 */
package com.qualevel.crmapp.dagger.module.questionnaire;

import com.qualevel.crmapp.presenter.SurveyQuestionnaireDetailActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyQuestionnaireDetailActivityModule_GetPresenterFactory implements Factory<SurveyQuestionnaireDetailActivityPresenter> {
  private final SurveyQuestionnaireDetailActivityModule module;

  public SurveyQuestionnaireDetailActivityModule_GetPresenterFactory(SurveyQuestionnaireDetailActivityModule module) {
    this.module = module;
  }

  /**
   * The module method is unscoped, so each call to get yields a new presenter unless the caller
   * caches it.
   */
  @Override
  public SurveyQuestionnaireDetailActivityPresenter get() {  
    // checkNotNull throws a NullPointerException with this message if getPresenter returns null.
    return Preconditions.checkNotNull(
        module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyQuestionnaireDetailActivityModule_GetPresenterFactory create(SurveyQuestionnaireDetailActivityModule module) {
    return new SurveyQuestionnaireDetailActivityModule_GetPresenterFactory(module);
  }

  public static SurveyQuestionnaireDetailActivityPresenter proxyGetPresenter(SurveyQuestionnaireDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
