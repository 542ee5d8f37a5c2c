/*
 * Fetches the tracking flow for one express number and passes its data to the fragment. A failed
 * request passes null instead, so the fragment's setData must handle a null flow.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.score.fragment.ScoreGoodsExchangeExpressFlowFragment;
import com.qualevel.crmapp.bean.BLHAPIExpressFlowBean;
import com.qualevel.crmapp.bean.BLHAPIResultBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class ScoreGoodsExchangeExpressFlowFragmentPresenter {
    ScoreGoodsExchangeExpressFlowFragment mFragment;
    Context mContext;

    public ScoreGoodsExchangeExpressFlowFragmentPresenter(ScoreGoodsExchangeExpressFlowFragment fragment) {
        mFragment = fragment;
        // The context is read once here, so the fragment should already be attached when the
        // presenter is built, or getContext returns null.
        mContext = fragment.getContext();
    }

    public void fetchExpressFlow(String expressNo) {
        BizDataRequest.fetchExpressFlow(mContext, expressNo, new BizDataRequest.CallBack<BLHAPIResultBean<BLHAPIExpressFlowBean>>() {
            @Override
            public void onSuccess(BLHAPIResultBean<BLHAPIExpressFlowBean> result) {
                mFragment.setData(result.getData());
            }

            @Override
            public void onError(DcnException ex) {
                mFragment.setData(null);
            }
        });
    }
}
