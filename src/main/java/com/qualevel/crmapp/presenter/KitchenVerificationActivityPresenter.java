/*
 * Backs KitchenVerificationActivity with two requests on an order id. getDetail loads the order
 * through getKitchenScan for display. getVerification asks the server to verify it and calls
 * onVerification on success. Both drop errors, so a failed call leaves the screen unchanged with
 * no message.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.bean.KitchenScanBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class KitchenVerificationActivityPresenter {

    KitchenVerificationActivity fragment;
    Context context;

    public KitchenVerificationActivityPresenter(KitchenVerificationActivity fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
    }

    public void getDetail(long id) {
        BizDataRequest.getKitchenScan(context, id, new BizDataRequest.OnKitchenScanInfo() {
            @Override
            public void onSuccess(KitchenScanBean bean) {
                fragment.setData(bean);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * Success carries no payload, so onVerification is only a signal. The id here is not checked
     * against the one given to getDetail.
     */
    public void getVerification(long id) {
        BizDataRequest.getKitchenVerification(context, id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                fragment.onVerification();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
