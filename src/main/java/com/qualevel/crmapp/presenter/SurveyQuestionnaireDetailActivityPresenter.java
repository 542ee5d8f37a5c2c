/*
 * Fetches a survey questionnaire and keeps it for the activity to read through
 * getSurveyQuestionnaireModel. It also submits answers and marks the survey open. fetchData stores
 * the model and builds option arrays for choice questions before calling setData, so the getter
 * returns null until the first successful fetch. Submit results reach the activity through
 * onSubmitSuccess or through onSubmitFail with a message.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.questionnaire.SurveyQuestionnaireDetailActivity;
import com.qualevel.crmapp.model.SurveyQuestionnaireAnswerModel;
import com.qualevel.crmapp.model.SurveyQuestionnaireModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class SurveyQuestionnaireDetailActivityPresenter {
    private SurveyQuestionnaireModel surveyQuestionnaireModel;
    private Context mContext;
    public SurveyQuestionnaireDetailActivity mActivity;
    public SurveyQuestionnaireModel getSurveyQuestionnaireModel(){
        return surveyQuestionnaireModel;
    }
    public SurveyQuestionnaireDetailActivityPresenter(SurveyQuestionnaireDetailActivity activity){
        this.mActivity = activity;
        this.mContext = mActivity;
    }
    public void fetchData(int surveyId){
        BizDataRequest.fetchSurveyQuestionnaireDetail(mContext, surveyId, new BizDataRequest.CallBack<SurveyQuestionnaireModel>() {
            @Override
            public void onSuccess(SurveyQuestionnaireModel result) {
                surveyQuestionnaireModel = result;
                for(SurveyQuestionnaireModel.QuestionBean question : surveyQuestionnaireModel.getQuestions()){
                    // Only CHECK and RADIO questions carry choices. Their options string is split
                    // on the pipe, so "Yes|No|Maybe" becomes three entries. The pipe is escaped
                    // because split takes a regex, and a bare pipe would match the empty string
                    // and break the text into single characters.
                    if("CHECK".equals(question.getType()) || "RADIO".equals(question.getType()))
                        question.setOptionArray(question.getOptions().split("\\|"));
                }
                mActivity.setData();
            }

            @Override
            public void onError(DcnException ex) {
                // A network or server failure hands the exception's description to the activity as
                // the message.
                mActivity.fetchDataFail(ex.getDescription());
            }
        });
    }
    public void submitAnswer(int surveyId, int optionId, SurveyQuestionnaireAnswerModel[] answer){
        BizDataRequest.submitSurveyQuestionnaireAnswer(mContext, surveyId, optionId, answer, new BizDataRequest.OnResponseBoolean() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // The activity is told the submit succeeded only when isSuccess is true.
                if (isSuccess) {
                    mActivity.onSubmitSuccess();
                } else {
                    // A request that completes but reports false gets a local string resource as
                    // its failure message.
                    mActivity.onSubmitFail(mContext.getString(R.string.questionnaire_submit_failed));
                }
            }

            @Override
            public void onError(DcnException de) {
                mActivity.onSubmitFail(de.getDescription());
            }
        });
    }
    public void setOpen(int surveyId, int optionId){
        // Both callbacks are empty, so the caller never learns whether marking the survey open
        // worked.
        BizDataRequest.setSurveyQuestionnaireToOpen(mContext, surveyId, optionId, new BizDataRequest.OnResponseBoolean() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }
}
