/*
 * Presenter for the moment detail screen that loads the moment and its comment pages, posts
 * comments and replies, and deletes or unfollows the moment. It also deletes single comments and
 * forwards each reply to the activity held in the field named fragment. Comment paging uses a skip
 * offset: zero rebuilds the adapter and any other value appends. Deleting or unfollowing the
 * moment both close the screen once the server confirms.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.liaoinstan.springview.widget.SpringView;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicDetailActivity;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.bean.IndexMomentBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class IndexDynamicDetailActivityPresenter {

    IndexDynamicDetailActivity fragment;
    Context context;

    public IndexDynamicDetailActivityPresenter(IndexDynamicDetailActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    //动态详情
    public void getDetail(String moment_id) {
        // If the moment cannot be loaded, the error text is shown and noneDynamic is called so the
        // screen can react to the missing moment.
        BizDataRequest.getDynamicDetail(context, moment_id, new BizDataRequest.DynamicDetailBeanRequestRescult() {
            @Override
            public void onSuccess(IndexMomentBean.RowsBean rowsBean) {
                fragment.setDetail(rowsBean);
            }

            @Override
            public void onError(DcnException exception) {
                fragment.showToast(exception.getDescription());
                fragment.noneDynamic();
            }
        });
    }

    //动态评论
    public void getComment(String moment_id, String[] comment_ids, final long skip) {
        BizDataRequest.getDynamicDetailComment(context, moment_id, comment_ids, skip, new BizDataRequest.DynamicCommentBeanRequestRescult() {

            @Override
            public void onSuccess(DynamicCommentBean dynamicCommentBean) {
                // skip 0 is the first page and replaces the adapter contents; any non-zero skip
                // appends the new comments to the existing adapter.
                if (skip == 0) fragment.setAdapter(dynamicCommentBean);  else fragment.addAdapter(dynamicCommentBean);
            }

            @Override
            public void onError(DcnException exception) {
                fragment.showToast(exception.getDescription());
                ((SpringView) fragment.findViewById(R.id.springView)).onFinishFreshAndLoad();
            }
        });
    }

    //提交动态评论
    public void setComment(String moment_id, String message) {
        BizDataRequest.setDynamicDetailComment(context, moment_id, message, new BizDataRequest.OnRequestResult() {

            @Override
            public void onSuccess() {
                fragment.onCommentSuccess();
            }

            @Override
            public void onError(DcnException exception) {
                fragment.showToast(exception.getDescription());
            }
        });
    }

    //回复评论
    public void setCommentToComment(String to_id, String message) {
        // This overload sends the target id first and an empty string second, with a plain success
        // callback. No reply object comes back, and the screen is only notified through
        // onCommentSuccess.
        BizDataRequest.setDynamicCommentToComment(context, to_id,"", message, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                fragment.onCommentSuccess();
            }

            @Override
            public void onError(DcnException exception) {
                fragment.showToast(exception.getDescription());
            }
        });
    }
    //删除动态
    public void deleteDynamic(String id) {
        BizDataRequest.deleteDynamic(context, id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                // delete runs before finish, so its work happens while the activity is still open;
                // unfollowDynamic below ends the screen in the same order.
                fragment.delete();
                fragment.finish();
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //取消关注动态
    public void unfollowDynamic(String id) {
        BizDataRequest.unfollowDynamic(context, id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                fragment.delete();
                fragment.finish();
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //删除动态评论
    public void deleteComment(final int position, String comment_id) {
        BizDataRequest.deleteDynamicComment(context, comment_id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                // The position and comment id captured at call time are handed back, so the screen
                // learns which row and comment the server removed.
                fragment.onCommentDelete(position, comment_id);
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }

}
