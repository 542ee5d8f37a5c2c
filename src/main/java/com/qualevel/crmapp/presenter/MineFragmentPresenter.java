/*
 * Presenter for the MineFragment screen: each public method starts asynchronous BizDataRequest
 * calls with the context captured at construction and passes successful results to the fragment's
 * setters. getMilesAndMoney tries the combined user-count request first and, only if it fails,
 * falls back to getDataForMilesAndMoney, which fetches balance and mileage with two separate
 * requests. getUserInfo stores the profile globally before asking the fragment to redraw.
 * initFitness chains card() and coach(), where the coach request starts only from the card
 * request's error callback.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;

import com.qualevel.crmapp.activity.index.fragment.mine.MineFragment;
import com.qualevel.crmapp.bean.MyFitnessCardBean;
import com.qualevel.crmapp.bean.MyFitnessCoachBean;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.MyScoreJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.model.ResponseOpenOrderJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.FormatCouponInfo;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;

import java.util.List;

public class MineFragmentPresenter {
    /**
     * The view that receives every result, kept for the presenter's whole life.
     */
    MineFragment fragment;
    /**
     * Read from the fragment once in the constructor and reused for every request, so it stays
     * whatever the fragment returned at that moment.
     */
    Context context;

    public MineFragmentPresenter(MineFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    //获取里程数和余额
    public void getMilesAndMoney() {
        BizDataRequest.requestUserCount(context, false, null, new BizDataRequest.OnResponseUserCountson() {
            @Override
            public void onSuccess(UserCountBean bean) {
                fragment.setUserCount(bean);
            }

            @Override
            public void onError(DcnException e) {
                // A failed combined request is replaced by the two separate balance and mileage
                // requests, so the screen can still show both values.
                getDataForMilesAndMoney();
            }
        });
    }

    public void getMp() {
        BizDataRequest.requestUserCoin(context, new BizDataRequest.OnResponseUserCountson() {
            @Override
            public void onSuccess(UserCountBean bean) {

                // A null bean still updates the view, showing 0 instead of keeping an old value.
                if (bean == null) {
                    fragment.setMPCoin(0l);
                } else {
                    fragment.setMPCoin(bean.getAmount());
                }

            }

            // Errors are ignored, so the coin value keeps whatever the view showed before.
            @Override
            public void onError(DcnException e) {

            }
        });
    }

    //获取余额
    public void getDataForMilesAndMoney() {
        // The balance and mileage requests are independent: either one can fill its field while
        // the other fails.
        BizDataRequest.requestMyInfo(context, false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                if (json != null) {
                    // The balance is amount plus present amount, with a blank present amount
                    // counted as 0, e.g. amount 10.5 and present amount "2.25" sum to 12.75 before
                    // formatting with 2 digits.
                    String money = FormatCouponInfo.formatDoublePrice(json.getAmount() + (StringUtils.isEmpty(json.getPresentAmount()) ? 0 : Double.valueOf(json.getPresentAmount())), 2);
                    // Only a non-empty formatted string replaces the shown balance.
                    if (StringUtils.isNotEmpty(money)) {
                        fragment.setMoney(money);
                    }
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });

        //获取里程数
        BizDataRequest.requestMyScore(context, false, null, new BizDataRequest.OnResponseMyScoreJson() {
            @Override
            public void onSuccess(MyScoreJson json) {

                if (json != null) {
                    // Points are cast to double and formatted with 0 as the digit count, so
                    // mileage is shown without decimals.
                    String miles = FormatCouponInfo.formatDoublePrice((double) json.getPoints(), 0);
                    if (StringUtils.isNotEmpty(miles)) {
                        fragment.setMiles(miles);
                    }
                }
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    //获取用户信息
    public void getUserInfo() {
        BizDataRequest.requestLoginUserInfo(context, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson model) {
                // The avatar is cached under the ATLAS_ICON key and the profile becomes the shared
                // GlobalParams profile before setDataAgain runs, so the redraw sees the new
                // profile.
                SpUtil.putString(context, "ATLAS_ICON", model.getAvatar());
                GlobalParams.getInstance().setPersonInfoJson(model);
                fragment.setDataAgain();

            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    //获取订单
    public void getOrder() {
        BizDataRequest.requestUserOrder(context, new BizDataRequest.OnResponseMyOrderJson() {
            @Override
            public void onSuccess(List<ResponseOpenOrderJson> dataList) {
                fragment.setOrderList(dataList);
            }

            @Override
            public void onError(DcnException obj) {

            }
        });
    }

    //获取课卡数量
    public void initFitness() {
        // Only card() is started here; coach() can follow from it.
        card();
    }

    private void card() {
        // Needs the profile in the fragment's GlobalParams to be set, since its mobile number
        // selects whose cards are requested; page 0 is always asked for.
        BizDataRequest.getMyCardList_2(context, fragment.getGlobalParams().getPersonInfoJson().getMobile(), 0, new BizDataRequest.OnMyCardList() {
            @Override
            public void onSuccess(MyFitnessCardBean model) {
            }

            @Override
            public void onError(DcnException e) {

                // coach() is reached only from this error callback; a successful card response
                // does not start it.
                coach();
            }
        });
    }

    private void coach() {
        BizDataRequest.getMyCoachList_2(context, fragment.getGlobalParams().getPersonInfoJson().getMobile(), new BizDataRequest.OnMyCoachList() {
            @Override
            public void onSuccess(MyFitnessCoachBean model) {
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

}
