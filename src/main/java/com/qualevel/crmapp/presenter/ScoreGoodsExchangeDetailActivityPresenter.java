/*
 * Loads one score exchange log and, before handing the model to the activity, splits its delivery
 * names and delivery numbers into two lists that the activity reads through the getters. Each
 * successful response clears and rebuilds both lists, so they only ever hold entries from the
 * latest log. The error callback does nothing.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.score.ScoreGoodsExchangeDetailActivity;
import com.qualevel.crmapp.common.statusLayout.StatusLayoutImpl;
import com.qualevel.crmapp.model.ScoreExchangeLogModel;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreGoodsExchangeDetailActivityPresenter {
    private ScoreGoodsExchangeDetailActivity mActivity;
    private Context mContext;
    /**
     *  0:快递公司名称 #快递单号
     *  1:快递公司名称 #快递单号
     */
    private List<String> expressNumberAndNameList;
    /**
     * Holds the bare delivery numbers, in the same order as expressNumberAndNameList.
     */
    private List<String> expressNumberList;
    public List<String> getExpressNumberAndNameList() {
        return expressNumberAndNameList;
    }
    public List<String> getExpressNumberList() {
        return expressNumberList;
    }
    public ScoreGoodsExchangeDetailActivityPresenter(ScoreGoodsExchangeDetailActivity activity){
        this.mActivity = activity;
        this.mContext = activity;
        expressNumberAndNameList = new ArrayList<>();
        expressNumberList = new ArrayList<>();
    }
    /* 获取兑换详情 */
    public void getLogDetail(long logId, boolean isShowProgress, StatusLayoutImpl statusLayout){
        BizDataRequest.requestScoreExchangeLogsDetail(mContext, isShowProgress, statusLayout, logId, new BizDataRequest.OnResponseScoreLogsDetail() {
            @Override
            public void onSuccess(ScoreExchangeLogModel.LogModel logModel) {
                // Clearing first keeps a repeated call from appending to the previous log's
                // entries.
                expressNumberAndNameList.clear();
                expressNumberList.clear();
                /* 请求成功 保存快递单号和快递名称 */
                if(logModel.getDeliveryNo() != null
                        && logModel.getDelivery() != null
                        && !logModel.getDelivery().isEmpty()
                        && !logModel.getDeliveryNo().isEmpty()){
                    // Both strings are split on the same separator and paired by position, so the
                    // lists are filled only when the counts match. Example: names "A、B" with
                    // numbers "1、2" give "A #1" and "B #2", while names "A" with numbers "1、2"
                    // leave both lists empty.
                    String[] deliveryNos = logModel.getDeliveryNo().split("、");
                    String[] deliveryNames = logModel.getDelivery().split("、");
                    if(deliveryNames.length == deliveryNos.length){
                        Collections.addAll(expressNumberList , deliveryNos);
                        for(int i=0;i<deliveryNos.length;i++){
                            expressNumberAndNameList.add(deliveryNames[i]+" #"+deliveryNos[i]);
                        }
                    }
                }
                // The activity is notified after the lists are filled, so the getters already
                // return this log's entries when setData runs.
                mActivity.setData(logModel);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
