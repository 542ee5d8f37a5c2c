/*
 * Backs the contract detail screen. It loads a package's detail and SKUs, checks the user's
 * authorization status, creates an Alipay authorization order, verifies the returned auth number
 * and creates the service card order. Each result goes back to an activity method that drives the
 * next step. A SUCCESS auth check calls activity.createWPCardOrder, and a created card order goes
 * to needAlipayAuth. Several calls track their names in the NetWorkRequestUtil singleton and
 * remove them in both callbacks.
 */
package com.qualevel.crmapp.presenter;

import com.qualevel.crmapp.activity.index.fragment.workplace.activity.WPContractDetailActivity;
import com.qualevel.crmapp.alipay.AuthResultBean;
import com.qualevel.crmapp.bean.WPCardOrderBean;
import com.qualevel.crmapp.bean.WPServiceBean;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetWorkRequestUtil;

import java.util.List;

public class WPContractDetailPresenter {
    WPContractDetailActivity activity;

    public WPContractDetailPresenter(WPContractDetailActivity contractDetailActivity) {
        activity = contractDetailActivity;
    }

    /**
     * 获取套餐详情
     * @param contractId
     */
    public void getContractDetail(long contractId) {
        // The activity's own statusLayout field is passed along with the request. The error
        // callback is empty, so a failure doesn't reach the activity from here.
        BizDataRequest.getWPDetail(activity, contractId, false, activity.statusLayout,new BizDataRequest.OnResponseWPProductDetail() {
            @Override
            public void onSuccess(WPServiceBean.RowsBean model) {
                activity.setContractDetail(model);
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }

    /**
     * 获取套餐规格
     *
     * @param id 套餐id
     */
    public void getSku(long id) {
        BizDataRequest.getWPDetailSkus(activity, id, false, new BizDataRequest.OnResponseWPProductDetailSkus() {
            @Override
            public void onSuccess(List<WPServiceBean.RowsBean.SkusBean> list) {
                activity.setSku(list);
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }

    /**
     * 获取用户授权状态
     */
    public void getUserAuthStatus() {
        // The name is registered before sending and removed in both callbacks, so it doesn't stay
        // registered after either outcome.
        NetWorkRequestUtil.getInstance().addRequest("checkUserAuth");
        BizDataRequest.checkUserAuth(activity, new BizDataRequest.OnResponseQueryUserAuthStatus() {
            @Override
            public void onSuccess(boolean authorized) {
                activity.setUserAuth(authorized);
                NetWorkRequestUtil.getInstance().removeRequest("checkUserAuth");
            }

            @Override
            public void onError(DcnException de) {
                NetWorkRequestUtil.getInstance().removeRequest("checkUserAuth");
            }
        });
    }

    /**
     * 创建服务订单
     *
     * @param productId 套餐id
     * @param skuId     规格id
     */
    public void createWPCardOrder(long productId, int skuId) {
        // The new order is handed to activity.needAlipayAuth, and the request name is cleared
        // whether the call succeeds or fails.
        BizDataRequest.requestCreateWPCardOrder(activity, productId, skuId, new BizDataRequest.OnResponseCreatWPCardOrder() {
            @Override
            public void onSuccess(WPCardOrderBean model) {
                activity.needAlipayAuth(model);
                NetWorkRequestUtil.getInstance().removeRequest("createWPCardOrder");
            }

            @Override
            public void onError(DcnException de) {
                NetWorkRequestUtil.getInstance().removeRequest("createWPCardOrder");
            }
        });
    }

    /**
     * 创建支付宝授权订单
     *
     * @param productId
     * @param skuId
     */
    public void createAlipayAuthOrder(long productId, int skuId) {
        // The call proceeds only when addRequest accepts the name. Because both callbacks remove
        // it again, a later call can pass this check once the response arrives.
        if (!NetWorkRequestUtil.getInstance().addRequest("createAlipayAuthOrder")) {
            return;
        }
        BizDataRequest.requestCreateAlipayAuthOrder(activity, productId, skuId, new BizDataRequest.OnResponseCreateAlipayAuthOrder() {
            @Override
            public void onSuccess(WPCardOrderBean model) {
                // Removing the name before notifying the activity lets
                // createAlipayAuthOrderSuccess start another authorization order without being
                // blocked by the check above.
                NetWorkRequestUtil.getInstance().removeRequest("createAlipayAuthOrder");
                activity.createAlipayAuthOrderSuccess(model);
            }

            @Override
            public void onError(DcnException de) {
                NetWorkRequestUtil.getInstance().removeRequest("createAlipayAuthOrder");
            }
        });
    }

    public void checkAuthNoIsLegal(long authNo) {
        BizDataRequest.checkAuthNoIsLegal(activity, authNo, new BizDataRequest.OnResponseQueryPreAuth() {
            @Override
            public void onSuccess(AuthResultBean model) {
                // Only the exact status SUCCESS leads to creating the card order. Any other
                // status, null included, goes to checkAuthError, and putting the literal first
                // avoids a NullPointerException on a null status.
                if ("SUCCESS".equals(model.getStatus())) {
                    activity.createWPCardOrder();
                } else {
                    activity.checkAuthError();
                }
            }

            @Override
            public void onError(DcnException de) {

            }
        });
    }
}
