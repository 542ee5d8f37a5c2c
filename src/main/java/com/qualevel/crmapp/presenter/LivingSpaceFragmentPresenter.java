package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.livingspace.LivingSpaceFragment;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * Presenter for LivingSpaceFragment: the banner, the food and fitness activities around the
 * current centre, and which unit of each living business (kitchen, coffee, fitness, golf) serves
 * it.
 */
public class LivingSpaceFragmentPresenter {

    static final String BANNER = "app/v3/food/banner";

    LivingSpaceFragment fragment;
    Context mContext;

    public LivingSpaceFragmentPresenter(LivingSpaceFragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
    }

    public void getBanner(long atlasId) {
        BizDataRequest.requestResource(mContext, String.valueOf(atlasId), BANNER, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                fragment.setBanner(json);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    /**
     * The first page of the activities of some businesses ("coffee,kitchen") at the centre; the
     * fragment shows them as food (studio false) or studio activities.
     */
    public void getActivities(long atlasId, String bizCode, final boolean studio) {
        BizDataRequest.requestGetVisibleActivitysForVisitor(mContext, atlasId, 0, bizCode, false, null,
                new BizDataRequest.OnVisibleActivities() {
                    @Override
                    public void onSuccess(VisibleActivitiesJson json) {
                        fragment.setActivities(json.rows, studio);
                    }

                    @Override
                    public void onError(DcnException e) {
                    }
                });
    }

    /**
     * The unit of bizCode that serves the centre (or another centre of its city); none leaves the
     * business out.
     */
    public void checkBiz(final String bizCode) {
        BizDataRequest.checkBiz(mContext, bizCode, new BizDataRequest.LivingBizBeanInfo() {
            @Override
            public void onSuccess(LivingBizBean bean) {
                fragment.setBiz(bizCode, bean);
            }

            @Override
            public void onError(DcnException e) {
                fragment.setBiz(bizCode, null);
            }
        });
    }
}
