/*
 * Drives the notice chat screen: it pages notices into the activity, checks for a pending question
 * prompt and a questionnaire, and validates survey links. Each method sends one request and
 * forwards the outcome to an activity callback. The methods share only the activity and the
 * context captured in the constructor.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.communication.ChatNoticeActivity;
import com.qualevel.crmapp.bean.ChatNoticeBean;
import com.qualevel.crmapp.model.ProblemMessageModel;
import com.qualevel.crmapp.model.QuestionnaireJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.ToastUtil;

public class ChatNoticeActivityPresenter {
    ChatNoticeActivity mActivity;
    Context mContext;

    public ChatNoticeActivityPresenter(ChatNoticeActivity activity){
        this.mActivity = activity;
        mContext = mActivity.getContext();
    }

    /**
     * 获取通告
     */
    public void getNotice(long pageIndex, String keyword){
        BizDataRequest.getNotice(mContext, pageIndex, keyword, new BizDataRequest.ChatChatBeanRequestRescult(){
            @Override
            public void onSuccess(ChatNoticeBean chatNoticeBean) {
                // Page 0 replaces the list and any later page appends to it.
                if(pageIndex == 0){
                    mActivity.setData(chatNoticeBean);
                }else{
                    mActivity.addData(chatNoticeBean);
                }
            }

            @Override
            public void onError(DcnException e) {
                // Only a failed first page shows the empty state; errors on later pages are
                // dropped.
                if(pageIndex == 0)
                    mActivity.onNone();
            }
        });
    }

    /**
     * 获取当前任务
     */
    public void getQuestionMG(long taskId){
        BizDataRequest.requestProblemMessageQI(mContext, taskId, new BizDataRequest.OnResponseProblemMessage() {
            @Override
            public void onSuccess(ProblemMessageModel problemMessageModel) {
                // Responses without a model or without a name are ignored.
                if(problemMessageModel == null || problemMessageModel.name == null)
                    return ;
                // The dialog shows only once the trigger time is at or before now in epoch
                // milliseconds; a future trigger does nothing and nothing here checks it again.
                if(problemMessageModel.getTriggerTime() <= System.currentTimeMillis())
                    mActivity.showDialogQT(problemMessageModel);
            }

            @Override
            public void onError(DcnException e) {
                // Failures are shown to the user as a toast with the server's description.
                ToastUtil.showToast(mContext, e.getDescription());
            }
        });
    }

    /**
     * 获取当前问卷
     */
    public void requestQuestionnaireStatus(long taskId){
        BizDataRequest.requestQuestionnaireStatus(mContext, taskId, new BizDataRequest.OnResponseQuestionnaire() {
            @Override
            public void onSuccess(QuestionnaireJson json) {
                // A missing state means nothing is shown.
                if(json == null || json.getState() == null)
                    return;
                mActivity.isShowQuestionnaire(json);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    //判断问卷是否已填过
    public void requestSurveyQuestionnaireStatus(int questionnaireId, int pushId){
        BizDataRequest.fetchSurveyQuestionnaireStatus(mContext, questionnaireId, pushId, new BizDataRequest.OnResponseBoolean() {
            @Override
            public void onSuccess(boolean isRepeat) {
                // Any success counts as valid and isRepeat is not read; only an error marks the
                // questionnaire invalid, passing its description to the activity.
                mActivity.onSurveyQuestionnaireValid(questionnaireId, pushId);
            }

            @Override
            public void onError(DcnException e) {
                mActivity.onSurveyQuestionnaireInvalid(e.getDescription());
            }
        });
    }
}
