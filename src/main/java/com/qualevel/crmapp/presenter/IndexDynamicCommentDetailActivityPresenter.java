/*
 * Presenter for a moment's comment detail screen that sends BizDataRequest calls to load replies
 * and the detail, post comments and replies, delete, and like. The screen is an activity stored in
 * a field named fragment, and its context is read once in the constructor. Reply posting, liking
 * and detail loading pass their results back to the screen, and reply errors go through its
 * showToast.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.index.activity.IndexDynamicCommentDetailActivity;
import com.qualevel.crmapp.bean.CommentBean;
import com.qualevel.crmapp.bean.DynamicCommentBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class IndexDynamicCommentDetailActivityPresenter {

    Context context;
    /**
     * Holds the activity that receives the results, despite the field name.
     */
    IndexDynamicCommentDetailActivity fragment;

    public IndexDynamicCommentDetailActivityPresenter(IndexDynamicCommentDetailActivity fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    //评论的回复
    public void getComment(String moment_id, String[] comment_ids, long skip) {
        BizDataRequest.getDynamicDetailComment(context, moment_id, comment_ids, skip, new BizDataRequest.DynamicCommentBeanRequestRescult() {

            @Override
            public void onSuccess(DynamicCommentBean dynamicCommentBean) {

            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //提交评论
    public void setComment(String moment_id, String message) {
        BizDataRequest.setDynamicDetailComment(context, moment_id, message, new BizDataRequest.OnRequestResult() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //回复评论
    public void setCommentToComment(String moment_id, String to_id, String message, final DynamicCommentBean.RowsBean.SubCommentsBean commentBean) {
        // The caller passes in the reply object it will show. On success, the id from the server's
        // CommentBean is copied onto that object with setIdX before the screen is told, so the
        // shown reply carries its server id.
        BizDataRequest.setDynamicCommentToComment(context, moment_id, to_id, message, new BizDataRequest.CommentBeanRescult() {
            @Override
            public void onSuccess(CommentBean commentBean1) {
                commentBean.setIdX(commentBean1.getId());
                fragment.onCommentSuccess(commentBean);
            }

            @Override
            public void onError(DcnException exception) {
                // The description text of the failure, not its raw message, is what the user sees.
                fragment.showToast(exception.getDescription());
            }
        });
    }
    //删除动态
    public void deleteDynamic(String id) {
        BizDataRequest.deleteDynamic(context, id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //删除评论
    public void deleteComment(int position, String comment_id, String moment_id) {
        BizDataRequest.deleteDynamicComment(context, comment_id, moment_id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //点赞
    public void setLike(String id) {
        // On success the screen only updates its own like state through setLike; no response data
        // comes back.
        BizDataRequest.likeDynamicComment(context, id, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                fragment.setLike();
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
    //动态和评论内容
    public void getDetail(String id) {
        // This overload of getDynamicDetailComment takes only the id and yields a single RowsBean,
        // which becomes the screen's data through setBean.
        BizDataRequest.getDynamicDetailComment(context, id, new BizDataRequest.DynamicCommentDetailBeanRequestRescult() {

            @Override
            public void onSuccess(DynamicCommentBean.RowsBean rowsBean) {
                fragment.setBean(rowsBean);
            }

            @Override
            public void onError(DcnException exception) {

            }
        });
    }
}
