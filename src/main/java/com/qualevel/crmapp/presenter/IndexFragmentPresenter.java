/*
 * Requests one page of visible activities for an atlasId through BizDataRequest and passes the
 * rows back to IndexFragment together with the page number, so the fragment can tell which page
 * each answer belongs to.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.index.IndexFragment;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * Presenter for IndexFragment: the activities around the current centre, page by page.
 */
public class IndexFragmentPresenter {

    IndexFragment fragment;
    Context mContext;

    public IndexFragmentPresenter(IndexFragment fragment) {
        this.fragment = fragment;
        // The context is captured once here and reused for every later request.
        this.mContext = fragment.getContext();
    }

    public void getActivities(long atlasId, final int page) {
        BizDataRequest.requestGetVisibleActivitysForVisitor(mContext, atlasId, page, "", false, null,
                new BizDataRequest.OnVisibleActivities() {
                    @Override
                    public void onSuccess(VisibleActivitiesJson json) {
                        fragment.setActivities(json.rows, page);
                    }

                    @Override
                    public void onError(DcnException e) {
                        // A failure is reported as null rows for the same page, so the fragment
                        // treats null as the error case.
                        fragment.setActivities(null, page);
                    }
                });
    }
}
