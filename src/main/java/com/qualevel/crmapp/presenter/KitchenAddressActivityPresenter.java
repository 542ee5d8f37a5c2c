/*
 * Fetches the kitchen address for an id and hands the result to the activity's setAddress. Errors
 * are ignored, so the screen keeps whatever it showed before.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenAddressActivity;
import com.qualevel.crmapp.bean.KitchenAddressCityBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class KitchenAddressActivityPresenter {

    KitchenAddressActivity fragment;
    Context context;

    public KitchenAddressActivityPresenter(KitchenAddressActivity fragment) {
        this.fragment = fragment;
        // Context comes from the activity's getContext at construction and is reused for the
        // request.
        context = fragment.getContext();
    }

    public void getAddress(long id) {
        BizDataRequest.getKitchenAddress(context, id, new BizDataRequest.OnKitchenAddressInfo() {
            @Override
            public void onSuccess(KitchenAddressCityBean bean) {
                fragment.setAddress(bean);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
