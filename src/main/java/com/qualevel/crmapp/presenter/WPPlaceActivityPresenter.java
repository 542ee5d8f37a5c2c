/*
 * Fetches the city-center list and paged place rows for WPPlaceActivity and pushes the results
 * back into it. getCenter saves the centers on the activity's global params and then calls
 * setCities. getWPPlaceList replaces the list for page 0 and appends for later pages. Center
 * errors are dropped; a place-list error calls finishLoad only when the page is past 0.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPPlaceActivity;
import com.qualevel.crmapp.bean.WPPlaceBean;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class WPPlaceActivityPresenter {
    WPPlaceActivity activity;

    public WPPlaceActivityPresenter(WPPlaceActivity activity) {
        this.activity = activity;
    }

    public void getCenter(){
        BizDataRequest.requestCityCenterList(activity, activity.statusLayout, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> centerListJsons) {
                // The centers are saved on the activity's global params before setCities is
                // called.
                activity.getGlobalParams().setCenterListJsons(centerListJsons);
                activity.setCities();
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    public void getWPPlaceList(long centerId, int pagePosition){
        BizDataRequest.getWPPlaceList(activity, centerId, pagePosition, new BizDataRequest.OnResponseWPPlaceProduct() {
            @Override
            public void onSuccess(WPPlaceBean wpServiceJson) {
                // Page 0 is a fresh load, so its rows replace the list; page 2, for example,
                // appends its rows after those of pages 0 and 1.
                if(pagePosition == 0){
                    activity.setWPPlaceList(wpServiceJson.getRows());
                } else {
                    activity.addWPPlaceList(wpServiceJson.getRows());
                }
            }

            @Override
            public void onError(DcnException ex) {
                // Only a page past 0 has a load-more to end; a failed first page leaves the view
                // unchanged.
                if (pagePosition > 0) activity.finishLoad();
            }
        });
    }

}
