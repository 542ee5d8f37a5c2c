/*
 * Loads the banner, per-item center resources and the city-center list for WorkPlaceNewFragment.
 * The banner uses the fixed BANNER path and the fragment's statusLayout. A center resource takes
 * its path and atlas id from the caller and comes back with the item position and id, so the
 * fragment can match it to the right item. Errors in all three requests are ignored.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.workplace.WorkPlaceNewFragment;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class WorkPlaceFragmentPresenter {
    static final String BANNER = "app/v3/workplace/banner";
    WorkPlaceNewFragment fragment;
    Context mContext;

    public WorkPlaceFragmentPresenter(WorkPlaceNewFragment fragment) {
        this.fragment = fragment;
        // The context is read once at construction; a fragment that is not yet attached returns
        // null here, and every request would then get null.
        this.mContext = fragment.getContext();
    }

    public void getBannerRequestResource(){
        // The atlas id comes from global params and is turned into a string by concatenation.
        BizDataRequest.requestResource(mContext, GlobalParams.getInstance().getAtlasId()+"", BANNER, fragment.statusLayout, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson resourceJson) {
                fragment.setBanner(resourceJson);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    public void getCentreResource(int centreItemPosition, long atlasId, long id, String resource){
        BizDataRequest.requestResource(mContext, atlasId+"", resource, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson resourceJson) {
                // Position and id are passed back because several center requests can be in flight
                // and finish in any order.
                fragment.setCentreResource(centreItemPosition, id, resourceJson);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    public void getCenter(){
        System.out.println("getCenter");
        // Unlike WPPlaceActivityPresenter's version, this passes null for the status layout. The
        // list is saved on global params before setCities is called.
        BizDataRequest.requestCityCenterList(mContext, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> centerListJsons) {
                fragment.getGlobalParams().setCenterListJsons(centerListJsons);
                fragment.setCities();
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

}
