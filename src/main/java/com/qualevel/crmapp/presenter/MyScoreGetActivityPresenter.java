/*
 * Keeps the score-get activity as both its screen reference and its Android Context.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.usercenter.MyScoreGetActivity;

public class MyScoreGetActivityPresenter {
    MyScoreGetActivity mActivity;
    Context mContext;

    public MyScoreGetActivityPresenter(MyScoreGetActivity activity){
        mActivity   =activity;
        // An Activity is a Context, so the same object fills both fields.
        mContext    =activity;
    }

    public void exchangeCoupon(long couponId, int bonusPoint, String textCaptcha, String smsCaptcha, String captcha) {
    }
}
