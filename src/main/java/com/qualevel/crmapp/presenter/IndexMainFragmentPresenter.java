/*
 * Drives the home screen by sending server requests through BizDataRequest and handing each result
 * back to the fragment it was built with. Each public method starts one asynchronous request. Its
 * callback then updates the fragment, opens another screen, or shows a toast, and several
 * callbacks drop errors without a message. The context is taken once from the fragment at
 * construction and reused by every request, toast and startActivity call. Android's getContext()
 * returns null before a fragment is attached, so build the presenter after attachment. The two
 * verification-code flows first ask whether the current user qualifies, and only then open the
 * verification or kitchen screen.
 */
package com.qualevel.crmapp.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.qualevel.crmapp.PrintDetailActivity;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.index.IndexMainFragment;
import com.qualevel.crmapp.activity.index.fragment.livingspace.activity.KitchenVerificationActivity;
import com.qualevel.crmapp.bean.LivingBizBean;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;
import com.qualevel.crmapp.model.LockJson;
import com.qualevel.crmapp.model.PrintJson;
import com.qualevel.crmapp.model.PrintLogin;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.model.VisibleActivitiesJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.usercenter.ActivitiesVerificationActivity;
import com.qualevel.crmapp.util.AppUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

public class IndexMainFragmentPresenter {

    /**
     * View this presenter reports to; every callback calls it directly.
     */
    IndexMainFragment fragment;
    Context mContext;

    public IndexMainFragmentPresenter(IndexMainFragment indexMainFragment) {
        this.fragment = indexMainFragment;
        // Captured once here and shared by all requests, toasts and screen launches below.
        mContext = indexMainFragment.getContext();
    }


    /**
     * Resource key sent together with the atlas id to fetch the home banner.
     */
    private static final String BANNER = "app/v3/home/banner";

    public void getBannerRequestResource() {
        // Appending "" turns the atlas id into its text form, because the request takes the id as
        // a String.
        BizDataRequest.requestResource(mContext, GlobalParams.getInstance().getAtlasId() + "", BANNER, new BizDataRequest.OnRequestResource() {
            @Override
            public void onSuccess(ResourceJson resource) {
                fragment.setBanner(resource);
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    public void getCenter() {
        // The centre list is stored in the fragment's GlobalParams before setCities is called, so
        // the list is already in place when that call runs; the null and false arguments are
        // passed through unchanged.
        BizDataRequest.requestCityCenterList(mContext, null, false, new BizDataRequest.OnResponseGetCenterList() {
            @Override
            public void onSuccess(List<CityCenterJson> centerJsons) {
                fragment.getGlobalParams().setCenterListJsons(centerJsons);
                fragment.setCities();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * index picks replace or append. With index 0, setActivities replaces the shown rows; with
     * index 2, addActivities appends the returned rows. A negative index also replaces.
     */
    public void getCityAcitivies(long id, final int index) {

        BizDataRequest.requestGetVisibleActivitys(mContext, id, index, "", false, null, new BizDataRequest.OnVisibleActivities() {
            @Override
            public void onSuccess(VisibleActivitiesJson bean) {
                if (index > 0)
                    fragment.addActivities(bean.rows);
                else
                    fragment.setActivities(bean.rows);
            }

            @Override
            public void onError(DcnException e) {
                // Errors only go to standard output; the fragment's activity list stays as it was.
                System.out.println("error == " + e.getDescription() + ";;" + e.getCode());
            }
        });
    }

    /**
     * Business codes compared with the requested biz to decide which section of the fragment to
     * fill.
     */
    public String bizCF = "coffee";
    public String bizKT = "kitchen";

    /**
     * Both callbacks route by the same biz string: "coffee" goes to initCoffee, "kitchen" goes to
     * initKitchen, and any other value does nothing. On error the matching init method receives
     * null, so both must accept a null bean.
     */
    public void checkBiz(final String biz) {

        BizDataRequest.checkBiz(mContext, biz, new BizDataRequest.LivingBizBeanInfo() {

            @Override
            public void onSuccess(LivingBizBean livingBizBean) {
                if (bizCF.equals(biz)) {
                    fragment.initCoffee(livingBizBean);
                } else if (bizKT.equals(biz)) {
                    fragment.initKitchen(livingBizBean);
                }
            }

            @Override
            public void onError(DcnException e) {
                if (bizCF.equals(biz)) {
                    fragment.initCoffee(null);
                } else if (bizKT.equals(biz)) {
                    fragment.initKitchen(null);
                }
            }
        });
    }

    /**
     * 检查v码
     *
     * @param verificationCode
     */
    public void requestAppUserGeteam(final String verificationCode) {
        // The verification code is not sent here; the request only checks the current user. A true
        // answer forwards the code to ActivitiesVerificationActivity, and a false one is only
        // logged.
        BizDataRequest.requestAppUserGeteam(mContext, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean isOk) {
                if (isOk) {
                    ActivitiesVerificationActivity.newInstance(fragment.getActivity(), verificationCode);
                } else {
                    Logger.e(" is not csr-----");
                }
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(mContext, e.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 请求打印用户信息
     *
     * @param printJson
     */
    public void printLog(PrintJson printJson) {
        // On success it shows string t30 as a long toast without reading the returned PrintLogin;
        // errors produce no message.
        BizDataRequest.requestPrintLogin(mContext, printJson, new BizDataRequest.PrintLoginInfo() {
            @Override
            public void onSuccess(PrintLogin printLogin) {
                Toast.makeText(mContext, R.string.t30, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(DcnException e) {

            }
        });
    }

    /**
     * 解锁打印设备
     */
    public void unlockPrint(String verificationCode) {
        // Sends the code together with the device's IP address from AppUtil. Success opens
        // PrintDetailActivity with no extras, and failure shows the server's description.
        BizDataRequest.requestPrintUnlock(mContext, verificationCode, AppUtil.getIPAddress(mContext), new BizDataRequest.PrintUnlockInfo() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(mContext, PrintDetailActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(mContext, e.getDescription(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 检查v码后打开厨房订单核销页
     *
     * @param verificationCode
     */
    public void requestAppUserGeteamToKitchen(final String verificationCode) {
        // Same user check as requestAppUserGeteam, but success opens the kitchen verification
        // screen with the code parsed as the order id.
        Log.i("GeteamToKitchen", "code = " + verificationCode);
        BizDataRequest.requestAppUserGeteam(mContext, new BizDataRequest.OnResponseAppUserGeteam() {
            @Override
            public void onSuccess(boolean isOk) {
                if (isOk) {
                    try {
                        // The code must be all digits: "123" opens order 123. Long.valueOf throws
                        // NumberFormatException on input such as "A12", and the catch then tells it
                        // and leaves the screen unchanged.
                        long id = Long.valueOf(verificationCode);
                        mContext.startActivity(new Intent(mContext, KitchenVerificationActivity.class).putExtra("orderId", id));
                    } catch (Exception e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Logger.e(" is not csr-----");
                }
            }

            @Override
            public void onError(DcnException e) {
                Toast.makeText(mContext, e.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for locks with the filter "ALL" and reduces the answer to a flag: a non-empty list
     * gives true, while an empty list or any error gives false.
     */
    public void checkOpenDoor() {
        BizDataRequest.requestFindUUidList(mContext, "ALL", new BizDataRequest.OnResponseFindUUidList() {
            @Override
            public void onSuccess(List<LockJson> locks) {
                if (locks.size() <= 0) {
                    fragment.checkOpenDoorResult(false);
                } else {
                    fragment.checkOpenDoorResult(true);
                }
            }

            @Override
            public void onError(DcnException e) {
                fragment.checkOpenDoorResult(false);
            }
        });
    }
}
