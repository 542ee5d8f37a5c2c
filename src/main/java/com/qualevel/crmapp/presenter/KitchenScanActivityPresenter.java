/*
 * Loads a scanned kitchen order's detail for an id and passes it to KitchenScanActivity. On
 * failure the server's error description is shown as a toast through the activity.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenScanActivity;
import com.qualevel.crmapp.bean.KitchenScanBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class KitchenScanActivityPresenter {

    KitchenScanActivity fragment;
    Context context;

    public KitchenScanActivityPresenter(KitchenScanActivity fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
    }

    /**
     * Uses the same getKitchenScan request as the verification presenter; only the error handling
     * differs, since here the description is shown.
     */
    public void getDetail(long id) {
        BizDataRequest.getKitchenScan(context, id, new BizDataRequest.OnKitchenScanInfo() {
            @Override
            public void onSuccess(KitchenScanBean bean) {
                fragment.setData(bean);
            }

            @Override
            public void onError(DcnException e) {
                fragment.showToast(e.getDescription());
            }
        });
    }
}
