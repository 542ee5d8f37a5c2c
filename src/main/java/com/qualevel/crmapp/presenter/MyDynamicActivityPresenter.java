package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.MyDynamicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's own moments ("OWN" author relation) from the world-wide feed (location uid
 * "1"), page by page by the createTime cursor, and deletes them.
 */
public class MyDynamicActivityPresenter {

    /**
     * The feed of every location, as the community tab starts on.
     */
    private static final String ALL_LOCATIONS = "1";

    Context mContext;
    MyDynamicActivity activity;

    public MyDynamicActivityPresenter(MyDynamicActivity activity) {
        this.activity = activity;
        this.mContext = activity;
    }

    /**
     * Loads the page after createTime (0 = the newest). A page holding none of the user's moments
     * is skipped for the next one, so each answer brings some or reaches the end of the feed.
     */
    public void getMoments(final long createTime) {
        getMoments(createTime, createTime == 0);
    }

    private void getMoments(final long createTime, final boolean first) {
        BizDataRequest.getIndexList(mContext, ALL_LOCATIONS, createTime, false, new BizDataRequest.IndexMomentBeanRequestRescult() {
            @Override
            public void onSuccess(IndexMomentBean indexMomentBean) {
                List<IndexMomentBean.RowsBean> rows = indexMomentBean.getRows();
                List<IndexMomentBean.RowsBean> own = new ArrayList<>();
                if (rows != null) {
                    for (IndexMomentBean.RowsBean row : rows) {
                        if (row.getUser() != null && "OWN".equals(row.getUser().getRelate())) {
                            own.add(row);
                        }
                    }
                }
                if (own.isEmpty() && rows != null && !rows.isEmpty()) {
                    getMoments(rows.get(rows.size() - 1).getCreateTime(), first);
                    return;
                }
                activity.setMoments(own, first);
            }

            @Override
            public void onError(DcnException e) {
                activity.onLoadFailed(e.getDescription());
            }
        });
    }

    public void deleteMoment(final IndexMomentBean.RowsBean moment) {
        BizDataRequest.deleteDynamic(mContext, moment.getId(), new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                activity.removeMoment(moment);
            }

            @Override
            public void onError(DcnException e) {
                activity.showToast(e.getDescription());
            }
        });
    }
}
