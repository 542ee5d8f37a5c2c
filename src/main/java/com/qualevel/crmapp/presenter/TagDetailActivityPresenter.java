/*
 * Requests one page of a thread's replies with the fixed sort ORDERS and hands the rows to
 * TagDetailActivity, replacing the list or appending to it by start.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.index.activity.TagDetailActivity;
import com.qualevel.crmapp.model.VisibleThreadsJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * Presenter for TagDetailActivity: the replies of one thread, most liked and newest first.
 */
public class TagDetailActivityPresenter {

    /**
     * The sort keys are sent in this order: likes first, creation time second.
     */
    private static final String[] ORDERS = {"likeCnt_desc", "createTime_desc"};

    TagDetailActivity fragment;
    Context context;

    public TagDetailActivityPresenter(TagDetailActivity fragment) {
        this.fragment = fragment;
        // The context is taken once from the activity at construction.
        this.context = fragment.getContext();
    }

    /**
     * start 0 replaces the list; a later start appends that page.
     */
    public void getReplies(long threadId, final int start) {
        BizDataRequest.requestGetReplyThreadsForVisitor_V2(context, threadId, start, ORDERS, new BizDataRequest.OnVisibleThreads() {
            @Override
            public void onSuccess(VisibleThreadsJson json) {
                if (start == 0) fragment.setReplies(json.rows); else fragment.addReplies(json.rows);
            }

            @Override
            public void onError(DcnException exception) {
                fragment.showToast(exception.getDescription());
                // After the toast the activity gets addReplies(null), whatever start was, so even
                // a failed first page goes through addReplies.
                fragment.addReplies(null);
            }
        });
    }
}
