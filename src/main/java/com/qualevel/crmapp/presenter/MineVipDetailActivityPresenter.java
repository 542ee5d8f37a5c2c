/*
 * Presenter for the benefit-detail screen: getList requests the detail rows of one benefit by its
 * userRightsId and hands the returned list to the activity's setList. Failures are ignored,
 * leaving the view as it was.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipDetailActivity;
import com.qualevel.crmapp.bean.MineVipDetailBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class MineVipDetailActivityPresenter {

    MineVipDetailActivity fragment;
    Context context;

    public MineVipDetailActivityPresenter(MineVipDetailActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getList(long userRightsId) {
        // The id is passed through unchanged; the caller chooses which benefit is shown.
        BizDataRequest.requestMemberBenefitsDetailList(context, userRightsId, new BizDataRequest.OnResponseMineVipDetail() {
            @Override
            public void onSuccess(List<MineVipDetailBean> beans) {
                fragment.setList(beans);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
