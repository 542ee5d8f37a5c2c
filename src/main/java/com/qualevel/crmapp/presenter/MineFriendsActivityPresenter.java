/*
 * Presenter for the friends screen: getNumber fires two independent requests, one for the share
 * information and one for the friend and coupon counts, and hands each result to the activity
 * through its own setter. Errors from either request are ignored, so the other can still fill its
 * part of the view.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFriendsActivity;
import com.qualevel.crmapp.bean.MineFriendsInfoBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 我的朋友界面
 */
public class MineFriendsActivityPresenter {

    MineFriendsActivity fragment;
    Context context;

    public MineFriendsActivityPresenter(MineFriendsActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    /**
     * 获取我的朋友分享信息和数量
     */
    public void getNumber() {
        // The two requests are not ordered; whichever answers first updates the view first.
        BizDataRequest.requestMineFriendsSharedInfo(context, new BizDataRequest.OnResponseMineFriendsNumber() {
            @Override
            public void onSuccess(MineFriendsInfoBean mineFriendsInfoBean) {
                fragment.setSharedBean(mineFriendsInfoBean);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
        BizDataRequest.requestMineFriendsNumber(context, new BizDataRequest.OnResponseMineFriendsNumber() {
            @Override
            public void onSuccess(MineFriendsInfoBean bean) {
                // The bean is split into its user count and coupon count for setNumber.
                fragment.setNumber(bean.getUserCount(), bean.getCouponCount());
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
