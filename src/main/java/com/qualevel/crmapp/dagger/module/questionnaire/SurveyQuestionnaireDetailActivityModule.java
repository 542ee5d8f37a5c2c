/*
 * Supplies a SurveyQuestionnaireDetailActivityPresenter to Dagger, built around the activity given
 * to the constructor.
 */
package com.qualevel.crmapp.dagger.module.questionnaire;

import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity;
import com.qualevel.crmapp.presenter.SurveyQuestionnaireDetailActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyQuestionnaireDetailActivityModule {

    private SurveyQuestionnaireDetailActivity mActivity;

    public SurveyQuestionnaireDetailActivityModule(SurveyQuestionnaireDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * There is no scope annotation here, so each request for the presenter runs this method again
     * and yields a new instance wrapping the same activity.
     */
    @Provides
    public SurveyQuestionnaireDetailActivityPresenter getPresenter(){
        return new SurveyQuestionnaireDetailActivityPresenter(mActivity);
    }

}
