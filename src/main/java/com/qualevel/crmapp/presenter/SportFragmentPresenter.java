/*
 * Loads the sport tab's content: the banner resource, a store's private coaches, the sport
 * business status, a store record and pages of fitness cards. Each method starts one
 * BizDataRequest call and forwards the result to the matching fragment setter, and most error
 * callbacks are empty. getStore retries once with a fallback id on failure. getFitnessVip replaces
 * the list for page 0 and appends for later pages.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.sport.SportFragment;
import com.qualevel.crmapp.bean.FitnessCardBean;
import com.qualevel.crmapp.bean.FitnessStoreBean;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.bean.PersonalCoachBean;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

public class SportFragmentPresenter {
    /* 运动的BannerKey */
    static final String BANNER = "app/v3/sports/banner";


    SportFragment fragment;

    Context mContext;

    /**
     * Business keys for checkBiz; only a response for bizSP reaches the fragment.
     */
    public String bizSP = "fitness";
    public String bizGF = "gogreen";

    public SportFragmentPresenter(SportFragment sportFragment) {
        this.fragment = sportFragment;
        mContext = fragment.getContext();
    }

    /**
     * 获取Banner
     */

    public void getBannerRequestResource(String resourceKey) {

        // Both the caller's resourceKey and the fixed BANNER path are sent with the request.
        BizDataRequest.requestResource(mContext, resourceKey, BANNER, null, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson model) {
                fragment.setBanner(model);
            }

            @Override
            public void onError(DcnException de) {
            }
        });
    }

    /**
     * 获取私教列表
     */

    public void getCoachList(String storeId) {
        // A null or empty store id skips the request and passes null to setCoachList straight
        // away.
        if (storeId != null && !storeId.isEmpty()) {
            BizDataRequest.getCoachList(mContext, storeId, "PRI_COACH", 0, 5, null, new BizDataRequest.OnFitnessCoachList() {
                @Override
                public void onSuccess(PersonalCoachBean model) {
                    fragment.setCoachList(model.getRows());
                }

                @Override
                public void onError(DcnException de) {

                }
            });
        } else {
            fragment.setCoachList(null);
        }
    }

    /**
     * 获取运动状态
     */
    public void checkBiz(final String biz) {
        BizDataRequest.checkBiz(mContext, biz, new BizDataRequest.LivingBizBeanInfo() {
            @Override
            public void onSuccess(LivingBizBean bean) {
                // Responses for any other key, bizGF included, are dropped here.
                if (bizSP.equals(biz)) {
                    fragment.initSports(bean);
                }
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    /**
     * 获取运动中心
     */
    public void getStore(final long id) {
        BizDataRequest.getStoreInCenter(mContext, id, new BizDataRequest.OnFitnessStore() {
            @Override
            public void onSuccess(FitnessStoreBean bean) {
                fragment.setStore(bean);
            }

            @Override
            public void onError(DcnException ex) {
                // A failure retries the lookup with id 4, and this check keeps a failing id 4 from
                // retrying itself without end. Example: getStore(7) fails, so getStore(4) runs; if
                // that call also fails, nothing more happens.
                if (id != 4) {
                    getStore(4);
                }
            }
        });
    }

    /**
     * 获取健身卡
     */
    public void getFitnessVip(long storeId, final int page) {
        BizDataRequest.getFitnessCard(mContext, storeId, page, new BizDataRequest.OnResponseFitnessProduct() {
            @Override
            public void onSuccess(FitnessCardBean model) {
                // Page 0 replaces the card list and other pages are appended. A failure on any
                // page, page 0 included, calls loadMoreFailed.
                if (page == 0) {
                    fragment.setList(model);
                } else {
                    fragment.addList(model);
                }
            }

            @Override
            public void onError(DcnException de) {
                fragment.loadMoreFailed();
            }
        });
    }
}
