/*
 * Fills a SurveyQuestionnaireDetailActivity with a presenter obtained from the module given to the
 * builder. A caller gets a Builder from builder(), sets both the module and an AppComponent, and
 * then calls build(). The component keeps only the module. Each time inject runs, it asks the
 * module's presenter factory for a presenter and writes it into the activity.
 */
package com.qualevel.crmapp.dagger.component.questionnaire;

import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity;
import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity_MembersInjector;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.dagger.module.questionnaire.SurveyQuestionnaireDetailActivityModule;
import com.qualevel.crmapp.dagger.module.questionnaire.SurveyQuestionnaireDetailActivityModule_GetPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSurveyQuestionnaireDetailActivityComponent
    implements SurveyQuestionnaireDetailActivityComponent {
  /**
   * Assigned once during construction from the builder, and build() makes sure it is non-null.
   */
  private SurveyQuestionnaireDetailActivityModule surveyQuestionnaireDetailActivityModule;

  private DaggerSurveyQuestionnaireDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the module reference out of the builder, so later inject calls read only this
   * component's own field.
   */
  private void initialize(final Builder builder) {

    this.surveyQuestionnaireDetailActivityModule = builder.surveyQuestionnaireDetailActivityModule;
  }

  @Override
  public void inject(SurveyQuestionnaireDetailActivity activity) {
    injectSurveyQuestionnaireDetailActivity(activity);
  }

  private SurveyQuestionnaireDetailActivity injectSurveyQuestionnaireDetailActivity(
      SurveyQuestionnaireDetailActivity instance) {
    // Nothing is cached here, so injecting twice asks the module for a presenter twice.
    SurveyQuestionnaireDetailActivity_MembersInjector.injectPresenter(
        instance,
        SurveyQuestionnaireDetailActivityModule_GetPresenterFactory.proxyGetPresenter(
            surveyQuestionnaireDetailActivityModule));
    return instance;
  }

  public static final class Builder {
    private SurveyQuestionnaireDetailActivityModule surveyQuestionnaireDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when neither is set the exception names
     * the module class.
     */
    public SurveyQuestionnaireDetailActivityComponent build() {
      if (surveyQuestionnaireDetailActivityModule == null) {
        throw new IllegalStateException(
            SurveyQuestionnaireDetailActivityModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSurveyQuestionnaireDetailActivityComponent(this);
    }

    /**
     * A null argument fails here at once, so build() can only fail for a value that was never set.
     * Returning the builder lets setters be chained.
     */
    public Builder surveyQuestionnaireDetailActivityModule(
        SurveyQuestionnaireDetailActivityModule surveyQuestionnaireDetailActivityModule) {
      this.surveyQuestionnaireDetailActivityModule =
          Preconditions.checkNotNull(surveyQuestionnaireDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
