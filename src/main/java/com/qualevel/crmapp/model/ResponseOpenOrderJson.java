/*
 * Holds one order as the server's JSON gives it. Gson fills the fields by name, and BizDataRequest
 * passes the result to OnResponseOpenOrderJson for order detail, order opening, recharge, activity
 * sign-up, meeting-room booking and lesson booking. It also lists these orders for
 * requestUserOrder. Only id, state, bizCode and currencyType can be changed after parsing. Each
 * OrderItem is one product line of the order.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order. state "OPEN", "COMPLETE", "REDRAW", ...; type "BONUS" for points orders; times in ms.
 */
public class ResponseOpenOrderJson implements Serializable {
    private long id;
    private String state;
    private String bizCode;
    private String currencyType;
    private String type;
    /**
     * Kept apart from state, so an order's state and its payment state are read separately.
     */
    private String paymentState;
    private double actualAmount;
    private double bonus;
    private String briefing;
    private long createTime;
    private long logsId;
    private String unitName;
    /**
     * Null when the JSON has no items field, because Gson leaves a missing field at its default
     * rather than giving an empty list.
     */
    private List<OrderItem> items;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getType() {
        return type;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getBonus() {
        return bonus;
    }

    public String getBriefing() {
        return briefing;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLogsId() {
        return logsId;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * One line of an order, read-only and filled only by Gson; Serializable like the order that
     * holds it.
     */
    public static class OrderItem implements Serializable {
        private String productName;
        private int count;
        private String thumbnail;

        public String getProductName() {
            return productName;
        }

        public int getCount() {
            return count;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
