/*
 * Drives the workstation booking screen: it loads a cubicle's detail, the user's cards and the
 * holiday status of a day, then books a time slot. Each request reports back to
 * WPWorkAppointmentActivity through a matching method, and errors from the detail, card and
 * holiday requests are ignored. bookWPWork shows a loading overlay that both outcomes dismiss. On
 * success it opens the feedback screen with the new booking id; on failure it passes the error
 * code to showBookError.
 */
package com.qualevel.crmapp.presenter;

import android.content.Intent;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentActivity;
import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPWorkAppointmentFeedbackActivity;
import com.qualevel.crmapp.bean.WPUserCardBean;
import com.qualevel.crmapp.bean.WPWorkBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.KProgressHUDUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class WPWorkAppointmentActivityPresenter {
    WPWorkAppointmentActivity activity;

    public WPWorkAppointmentActivityPresenter(WPWorkAppointmentActivity activity) {
        this.activity = activity;
    }

    public void getWPWorkDetail(int time_cubicle_id){
        BizDataRequest.getWPWorkDetail(activity, time_cubicle_id, new BizDataRequest.OnResponseWPWorkDetail() {
            @Override
            public void onSuccess(WPWorkBean.Cubicle cubicle) {
                activity.setDetail(cubicle);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    public void getUserCardList(long atlasId){
        // Sends false as the second argument and null as the fourth; the card list goes straight
        // to setUserCardList.
        BizDataRequest.getWPUserCardList(activity, false, atlasId, null, new BizDataRequest.OnResponseWPUserCardList() {
            @Override
            public void onSuccess(List<WPUserCardBean> wpUserCardBean) {
                activity.setUserCardList(wpUserCardBean);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    /**
     * Holds the overlay of the most recent booking call. The callbacks dismiss their own local hud
     * rather than this field, so a later call that overwrites the field does not change which
     * overlay an earlier call closes.
     */
    KProgressHUD progressHud;

    public void bookWPWork(int time_cubicle_id, int productId, long cardId){
        final KProgressHUD hud = KProgressHUDUtils.showLoading(activity, "");
        progressHud = hud;
        BizDataRequest.bookWPWork(activity, false, time_cubicle_id, productId, cardId, new BizDataRequest.OnResponseBookWPWork() {
            @Override
            public void onSuccess(long bookId) {
                // The overlay is dismissed before navigating so it does not stay over the feedback
                // screen.
                hud.dismiss();
                Intent intent = new Intent(activity, WPWorkAppointmentFeedbackActivity.class);
                intent.putExtra("type", WPWorkAppointmentFeedbackActivity.WP_WORK);
                intent.putExtra("bookId", bookId);
                // The feedback screen receives the WP_WORK type and the booking id; the activity's
                // result handling must match request code 999.
                activity.startActivityForResult(intent, 999);
            }

            @Override
            public void onError(DcnException ex) {
                hud.dismiss();
                activity.showBookError(ex.getCode());
            }
        });
    }

    public void checkHoliday(long time){
        // The timestamp is cut down to a yyyy-MM-dd day string. The original time goes back with
        // the result, so the activity knows which day was checked.
        BizDataRequest.requestCheckHoliday(activity, DateUtil.formatTime(time, "yyyy-MM-dd"), new BizDataRequest.OnResponseCheckHoliday() {
            @Override
            public void onSuccess(boolean isHoliday) {
                activity.checkHoliday(isHoliday, time);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

}
