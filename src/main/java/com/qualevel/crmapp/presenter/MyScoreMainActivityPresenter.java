/*
 * Serves MyScoreMainActivity. fetchResource loads two resources by path into fields that callers
 * read through the getters. getProductCategoryList passes the category list straight to the
 * activity. Both resource fields stay null until their own success callback runs, so a getter
 * returns null before that or after a failed request.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.ScoreGetJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

import java.util.List;

public class MyScoreMainActivityPresenter {

    Context mContext;
    MyScoreMainActivity myScoreMainActivity;
    /**
     * Assigned only by the callbacks in fetchResource. Each field has its own path, so the two
     * requests can finish independently of each other.
     */
    private ResourceJson ruleResource;
    private ResourceJson questionResource;

    public ResourceJson getRuleResource() {
        return ruleResource;
    }

    public ResourceJson getQuestionResource() {
        return questionResource;
    }

    public MyScoreMainActivityPresenter(MyScoreMainActivity activity){
        myScoreMainActivity =activity;
        // An Activity is itself a Context, so the activity fills both fields.
        mContext            =activity;
    }

    public void fetchResource(){
        // The "app/mile/milerule" resource is stored as ruleResource and exposed through
        // getRuleResource.
        BizDataRequest.requestResource(mContext,"1", "app/mile/milerule",
                null , new BizDataRequest.OnRequestResource() {
                    @Override
                    public void onSuccess(ResourceJson entity) {
                        ruleResource=entity;
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });

        // The "app/mile/punch" resource is stored as questionResource, not ruleResource.
        BizDataRequest.requestResource(mContext,"1", "app/mile/punch",
                null , new BizDataRequest.OnRequestResource() {
                    @Override
                    public void onSuccess(ResourceJson entity) {
                        questionResource=entity;
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }

    public void getProductCategoryList() {
        BizDataRequest.requestScoreProductCategoryList(mContext, false, null
                , new BizDataRequest.OnResponseScoreProductCategoryListJson() {
                    @Override
                    public void onSuccess(List<ScoreGetJson.Category> list) {
                        // The list is forwarded unchanged, null included. If the request fails,
                        // setProductCategoryList is not called.
                        myScoreMainActivity.setProductCategoryList(list);
                    }

                    @Override
                    public void onError(DcnException e) {

                    }
                });
    }
}
