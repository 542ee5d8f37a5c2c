/*
 * Serves PersonalCoachNewActivity. getStore looks up the store for an id and falls back to store
 * id 4 when the result is null or the request fails. getStoreList passes the full store list to
 * the activity. getCoachList loads coaches one page at a time: page 0 replaces the list and can
 * show the empty view vNone, while later pages are appended.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.view.View;

import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.PersonalCoachNewActivity;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class PersonalCoachNewActivityPresenter {
    Context context;
    PersonalCoachNewActivity fragment;

    public PersonalCoachNewActivityPresenter(PersonalCoachNewActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public void getStore() {
        // The no-argument form starts from the atlasId in the global params and goes through the
        // same fallback logic.
        getStore(fragment.getGlobalParams().getAtlasId());
    }

    public void getStore(final long id) {
        BizDataRequest.getStoreInCenter(context, id, new BizDataRequest.OnFitnessStore() {
            @Override
            public void onSuccess(FitnessStoreBean json) {
                // For example, getStore(7) returning null calls getStore(4). If store 4 also
                // returns null, id is 4 and json is null, so nothing is set and no further call is
                // made.
                if (json == null) {
                    //如果没有门店就去获取默认的4
                    if (id != 4) {
                        getStore(4);
                        return;
                    }
                }
                if (json != null) {
                    fragment.setStore(json);
                }
            }

            @Override
            public void onError(DcnException e) {
                // The fallback runs at most once. An error for id 4 itself ends the chain without
                // updating the screen.
                if (id != 4) {
                    //获取失败就去获取默认的4
                    getStore(4);
                    return;
                }
            }
        });
    }

    public void getStoreList() {
        BizDataRequest.getStoreInCenterList(context, new BizDataRequest.OnFitnessStoreList() {
            @Override
            public void onSuccess(List<FitnessStoreBean> datas) {
                fragment.setStoreList(datas);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void getCoachList(String keyword, String storeId, final int page) {
        // The page number and a fixed 10 are passed with the keyword and storeId, and page is
        // captured so the callback knows which page arrived.
        BizDataRequest.getCoachList(context, keyword, storeId, page, 10, null, new BizDataRequest.OnFitnessCoachList() {
            @Override
            public void onSuccess(PersonalCoachBean json) {
                // Only an empty first page shows vNone. An empty later page still goes to
                // addCoachList as null or empty rows.
                if(page == 0 &&  (json == null || json.getRows() == null || json.getRows().isEmpty())){
                    fragment.vNone.setVisibility(View.VISIBLE);
                }else{
                    fragment.vNone.setVisibility(View.GONE);
                    if(page == 0){
                        // Here json and its rows are non-null, because the condition above has
                        // excluded those cases for page 0.
                        fragment.setCoachList(json.getRows());
                    }else{
                        // Later pages can arrive with a null json, so it is guarded here before
                        // rows are read.
                        fragment.addCoachList(json == null ? null : json.getRows());
                    }
                }
            }

            @Override
            public void onError(DcnException e) {
                // The page number is passed on so the activity can tell a failed first load from a
                // failed load of a later page.
                fragment.onCoachListError(page);
            }
        });
    }
}
