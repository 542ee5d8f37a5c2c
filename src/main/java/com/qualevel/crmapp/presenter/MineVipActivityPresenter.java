/*
 * Presenter for the member-benefits screen: getList requests the benefits list with the activity's
 * context and passes the returned list unchanged to the activity's setList. Errors are ignored, so
 * the list keeps its last content.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity;
import com.qualevel.crmapp.bean.MineVipBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class MineVipActivityPresenter {

    MineVipActivity fragment;
    Context context;

    public MineVipActivityPresenter(MineVipActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getList() {
        BizDataRequest.requestMemberBenefitsList(context, new BizDataRequest.OnResponseMineVip() {
            @Override
            public void onSuccess(List<MineVipBean> beans) {
                fragment.setList(beans);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
