/*
 * Loads content for the food screen: two banner resources by path for a city, a paged list of
 * kitchen and coffee activities, and whether each of those two businesses is open. Each call is
 * independent and forwards its result to a matching fragment method, and every error is ignored.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.food.FoodFragment;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.CityCentreUtils;

public class FoodFragmentPresenter {

    FoodFragment fragment;
    Context mContext;

    /**
     * These keys decide in checkBiz which fragment init method runs; they are public so callers
     * can pass the same strings.
     */
    public String bizCF = "coffee";
    public String bizKT = "kitchen";

    /**
     * Resource paths sent to requestResource; each one feeds a separate fragment setter.
     */
    static final String BANNER = "app/v3/food/banner";
    static final String FOOD_BANNER = "app/v3/food/recommend";

    public FoodFragmentPresenter(FoodFragment fragment){
        this.fragment = fragment;
        mContext = fragment.getContext();
    }

    /**
     * 获取垂直广播
     * @param cityId cityId
     */
    public void getBannerRequestResource(String cityId){
        BizDataRequest.requestResource(mContext, cityId, BANNER, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                fragment.setBanner(json);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    public void getFoodBannerRequestResource(String cityId){
        BizDataRequest.requestResource(mContext, cityId, FOOD_BANNER, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson json) {
                fragment.setFoodBanner(json);
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    /**
     * 获取活动
     * @param cityId cityId
     */
    public void getKitchenAndCoffeeActivity(String cityId, int page){
        // The city id string is parsed and looked up among the cached cities; a non-numeric id
        // throws NumberFormatException, and an unknown city skips the request.
        CityCenterJson.CityBean city = CityCentreUtils.getCity(Long.parseLong(cityId));
        if(city == null)
            return;

        // Both businesses are requested at once through one comma-separated filter.
        BizDataRequest.requestGetVisibleActivitys(mContext, city.getId(), page, "kitchen,coffee", false, null, new BizDataRequest.OnVisibleActivities() {
            @Override
            public void onSuccess(VisibleActivitiesJson json) {
                // Page 0 replaces the activity list, and page 1 and above append to it.
                if(page > 0)
                    fragment.addActivities(json.rows);
                else
                    fragment.setActivities(json.rows);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * 检查垂直业务是否开放
     * @param biz biz
     */
    public void checkBiz(String biz){
        BizDataRequest.checkBiz(mContext, biz, new BizDataRequest.LivingBizBeanInfo() {
            @Override
            public void onSuccess(LivingBizBean livingBizBean) {
                // Only the two known keys are dispatched; for any other biz value the response is
                // fetched and then dropped.
                if(bizCF.equals(biz))
                    fragment.initCoffee(livingBizBean);
                else if(bizKT.equals(biz))
                    fragment.initKitchen(livingBizBean);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }
}
