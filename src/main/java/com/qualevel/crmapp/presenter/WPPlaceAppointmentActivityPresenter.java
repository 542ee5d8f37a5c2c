/*
 * Loads one place's detail by product id and hands it to WPPlaceAppointmentActivity.setDetail.
 * Failures are ignored, so on error the activity keeps what it already shows.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceAppointmentActivity;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class WPPlaceAppointmentActivityPresenter {

    WPPlaceAppointmentActivity activity;

    public WPPlaceAppointmentActivityPresenter(WPPlaceAppointmentActivity activity) {
        this.activity = activity;
    }

    public void getWPPlaceDetail(int productId){
        // The result is a single WPPlaceBean.RowsBean, the same row type that
        // WPPlaceActivityPresenter's paged list returns.
        BizDataRequest.getWPPlaceDetail(activity, productId, new BizDataRequest.OnResponseWPPlaceList() {
            @Override
            public void onSuccess(WPPlaceBean.RowsBean rowsBean) {
                activity.setDetail(rowsBean);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

}
