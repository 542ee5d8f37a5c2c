/*
 * One kitchen order as scanned. There are two identifiers: the numeric id and the text orderId.
 * The state is a String, so it must be compared with equals against the exact upper-case words.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * A kitchen order to be redeemed. state: "UNPAID", "PAID", "AVAILABLE", "COMPLETE" or "EXPIRED";
 * times in ms.
 */
public class KitchenScanBean {
    private long id;
    private String orderId;
    private String state;
    private String address;
    private List<ItemsBean> items;
    /**
     * A time the answer lacks stays 0. Read as milliseconds, 0 is the 1970 epoch, so check for it
     * before formatting, for example before showing a verificationTime for an order not yet
     * redeemed.
     */
    private long orderTime;
    private long effectiveTime;
    private long verificationTime;

    public long getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getVerificationTime() {
        return verificationTime;
    }

    public static class ItemsBean {
        private String productName;

        public String getProductName() {
            return productName;
        }
    }
}
