/*
 * Checks whether a chosen area has town-level children by requesting its TOWN list, and reports
 * true or false to the activity together with the same selection.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.bean.AddressAreaSelectedBean;
import com.qualevel.crmapp.bean.BLHAPIAreaListBean;
import com.qualevel.crmapp.bean.BLHAPIResultBean;
import com.qualevel.crmapp.commonactivity.AddressAreaSelectActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class AddressAreaSelectActivityPresenter {

    Context mContext;
    AddressAreaSelectActivity mActivity;

    public AddressAreaSelectActivityPresenter(AddressAreaSelectActivity activity){
        this.mActivity = activity;
        this.mContext = activity;
    }

    //检查town是否含有数据，如果有才能进入town的Fragment
    public void checkTownIsHaveData(AddressAreaSelectedBean parentAreaRank) {

        //发送网络请求，获取town的数据，把是否有数据回调给Activity
        BizDataRequest.fetchAreaList(mContext, "TOWN", parentAreaRank.getAreaBean().getId(), new BizDataRequest.CallBack<BLHAPIResultBean<BLHAPIAreaListBean>>() {

            @Override
            public void onSuccess(BLHAPIResultBean<BLHAPIAreaListBean> result) {

                // An empty list reports false, and any non-empty list reports true.
                if(result.getData().getList().size() < 1){
                    mActivity.onFindTownDataResult(false, parentAreaRank);
                }else{
                    mActivity.onFindTownDataResult(true, parentAreaRank);
                }
            }

            @Override
            public void onError(DcnException e) {
                // Only error code 2001 reports false; any other error gives no callback at all, so
                // the activity is never told.
                if(e.getCode() == 2001){    //服务器找不到乡镇数据
                    mActivity.onFindTownDataResult(false, parentAreaRank);
                }
            }
        });
    }
}
