/*
 * Presenter for the step screen. getStepList first uploads today's count from the local database
 * when there is a non-zero one, then requests step history. getStepHighest sends the same list
 * request with the flag true and hands the result to a different setter. The remaining methods
 * forward the step switch, an into-step upload and a company/n pair straight to BizDataRequest
 * with no callback.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MineStepActivity;
import com.qualevel.crmapp.bean.StepBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.db.hepler.StepDaoHelper;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.step.step.bean.StepData;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

/**
 * 我的计步界面
 */
public class MineStepActivityPresenter {

    MineStepActivity fragment;
    Context context;

    public MineStepActivityPresenter(MineStepActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * 把本地数据库中今天的步数上传到服务器，然后从服务器获取历史步数
     */
    public void getStepList() {
        //在本地数据库中查询今天的步数，如果有，则上传
        List<StepData> stepDataChaIds = StepDaoHelper.getToday();
        // Only the first of today's rows is read; a null or empty list skips the upload.
        if (stepDataChaIds != null && stepDataChaIds.size() > 0) {
            // Blank and "0" counts are not uploaded, e.g. a step value "0" sends nothing while
            // "532" is sent.
            if (!StringUtils.isEmpty(stepDataChaIds.get(0).getStep()) && !"0".equals(stepDataChaIds.get(0).getStep())) {
                // The upload has no callback and is not awaited, so the history request below may
                // start before it finishes; the atlas id from GlobalParams is narrowed to int for
                // this call.
                BizDataRequest.uploadStep(context, stepDataChaIds.get(0).getStep(), 3, (int) GlobalParams.getInstance().getAtlasId());
            }
        }

        BizDataRequest.getStepList(context, false, new BizDataRequest.OnStepListInfo() {
            @Override
            public void onSuccess(List<StepBean> stepBeanList) {
                fragment.setHistoryStep(stepBeanList);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void getStepHighest() {
        // Same request as getStepList but with the flag true; the result goes to setHighestStep
        // instead of setHistoryStep.
        BizDataRequest.getStepList(context, true, new BizDataRequest.OnStepListInfo() {
            @Override
            public void onSuccess(List<StepBean> stepBeanList) {
                fragment.setHighestStep(stepBeanList);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void openOrCloseStep(boolean isChecked) {
        BizDataRequest.setUserStepInfo(context, isChecked);
    }

    public void uploadIntoStep() {
        BizDataRequest.uploadIntoStep(context);
    }

    public void setState(String company,String n){
        BizDataRequest.setUserStepInfo(context,company,n);
    }

}
