/*
 * Fetches the city center list, stores it in the activity's global params, and then asks the
 * activity to refresh its header city; errors are ignored.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class CityCenterActivityPresenter {

    CityCenterActivity fragment;
    Context context ;

    public CityCenterActivityPresenter(CityCenterActivity fragment){
        this.fragment = fragment;
        context = fragment.getContext();
    }

    public void getCenter(){
        BizDataRequest.requestCityCenterList(context, null, true, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> list) {
                // The list is stored before setHeaderCity, so the header update reads the fresh
                // list.
                fragment.getGlobalParams().setCenterListJsons(list);
                fragment.setHeaderCity();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }


}
