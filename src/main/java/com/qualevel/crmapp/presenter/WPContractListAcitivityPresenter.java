/*
 * Loads a center unit's package list page by page and looks up the nearest center unit from a
 * longitude and latitude pair, passing each result to the list activity. Every page's rows go to
 * setWPList whatever the page number, so the activity decides whether to replace or append. Both
 * error callbacks are empty.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractListActivity;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.model.CenterUnitJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class WPContractListAcitivityPresenter {
    private WPContractListActivity activity;

    public WPContractListAcitivityPresenter(WPContractListActivity listActivity) {
        this.activity = listActivity;
    }

    public void getWPList(long unitId, int page, boolean hasLoading) {
        BizDataRequest.getWPList(activity, unitId, page, hasLoading, new BizDataRequest.OnResponseWPProduct() {
            @Override
            public void onSuccess(WPServiceBean model) {
                activity.setWPList(model.getRows());
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }

    public void getNearestUnit(String lon, String lat) {
        // The coordinates are passed as strings, longitude before latitude, exactly as the caller
        // supplied them.
        BizDataRequest.requestNearestCenterUnit(activity, lon, lat, false, new BizDataRequest.OnRequestNearestCenterUnit() {

            @Override
            public void onSuccess(CenterUnitJson model) {
                activity.setNearestCity(model);
            }

            @Override
            public void onError(DcnException de) {
            }
        });
    }
}
