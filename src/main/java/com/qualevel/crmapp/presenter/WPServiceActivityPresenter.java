/*
 * Loads paged service products for a center and feeds them to WPServiceActivity. Page 0 replaces
 * the list and later pages append to it. Errors are discarded.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPServiceActivity;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class WPServiceActivityPresenter{

    Context context;
    WPServiceActivity fragment;

    public WPServiceActivityPresenter(WPServiceActivity fragment) {
        this.fragment = fragment;
        // The context is captured once here and reused for every request, so it is whatever
        // getContext returned at construction.
        context = fragment.getContext();
    }

    public void getData(long centerId, int pagePosition){
        BizDataRequest.getWPList(context, centerId, pagePosition, false, new BizDataRequest.OnResponseWPProduct() {
            @Override
            public void onSuccess(WPServiceBean wpServiceJson) {
                // Page 0 replaces through setList and any other page appends through addList. Both
                // receive the whole bean, not just its rows.
                if(pagePosition == 0){
                    fragment.setList(wpServiceJson);
                } else {
                    fragment.addList(wpServiceJson);
                }
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

}
