/*
 * Mutable card order result holding the order id, an order string and a flag that says whether
 * pre-authorization is needed.
 */
package com.qualevel.crmapp.bean;

public class WPCardOrderBean {

    private long orderId;
    private String orderStr;
    /**
     * The boolean getter is named isNeedPreAuth, following the bean convention for boolean
     * properties.
     */
    private boolean needPreAuth;

    public boolean isNeedPreAuth() {
        return needPreAuth;
    }

    public void setNeedPreAuth(boolean needPreAuth) {
        this.needPreAuth = needPreAuth;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
