/*
 * Presenter for the community tab that loads the moment feed page by page, the active tags and the
 * location list, and posts new moments. Each method hands the server reply to a matching fragment
 * method. Paging follows the caller's cursor: zero means a fresh first load that replaces what is
 * shown, and any other value appends.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.qualevel.crmapp.activity.index.fragment.index.IndexCommunityFragment;
import com.qualevel.crmapp.bean.DynamicSuccessBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.bean.LocationBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class IndexCommunityFragmentPresenter {

    Context mContext;
    IndexCommunityFragment fragment;

    public IndexCommunityFragmentPresenter(IndexCommunityFragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
    }

    //获取动态
    public void getMoment(String community_id, long createdTime) {
        // Convenience overload that passes false for the thread-detail flag.
        getMoment(community_id, createdTime, false);
    }

    public void getMoment(String community_id, final long createT, boolean isGoThreadDet) {
        BizDataRequest.getIndexList(mContext, community_id, createT, isGoThreadDet, new BizDataRequest.IndexMomentBeanRequestRescult() {

            @Override
            public void onSuccess(IndexMomentBean indexMomentBean) {
                // createT is the paging cursor: 0 replaces the list with this page, and any other
                // value appends the page below what is already shown.
                if (createT == 0)
                    fragment.setRecyclerViewIndex(indexMomentBean);
                else
                    fragment.addRecyclerViewIndex(indexMomentBean);
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }

    //获取活跃标签/话题
    public void getActiveTags(final int skip) {
        // Tags are requested for the atlas id held in the GlobalParams singleton.
        BizDataRequest.requestHotThreads(mContext, GlobalParams.getInstance().getAtlasId(), skip, false, null, new BizDataRequest.OnVisibleThreads() {
            @Override
            public void onSuccess(VisibleThreadsJson visibleThreadsJson) {
                // Only the first page (skip 0) reaches the fragment; replies for other skip values
                // are dropped, so this call only fills the initial tag set.
                if (skip == 0) {
                    fragment.setActiveTags(visibleThreadsJson.rows);
                }
            }

            @Override
            public void onError(DcnException exception) {
                Toast.makeText(mContext, exception.getDescription(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    //获取定位城市列表
    public void getLocation() {
        BizDataRequest.getIndexLocationList(mContext, new BizDataRequest.LocationBeanRequestRescult() {

            @Override
            public void onSuccess(List<LocationBean> locationBeans) {
                // The whole location list goes to setPop in one call.
                fragment.setPop(locationBeans);
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }

    //发布动态
    public void postDynamic(List<String> images, final IndexMomentBean.RowsBean item) {
        // Sends the item's text with the given images and two empty string arguments. The same
        // item object is passed back on success or failure, so the fragment can update that exact
        // entry.
        BizDataRequest.postDynamic(mContext, item.getContent(), images, "", "", new BizDataRequest.DynamicSuccessBeanRequestRescult() {
            @Override
            public void onSuccess(DynamicSuccessBean dynamicSuccessBean) {
                fragment.onSuccess(item, dynamicSuccessBean);
            }

            @Override
            public void onError(DcnException exception) {
                fragment.postFailed(item);
            }
        });
    }
}
