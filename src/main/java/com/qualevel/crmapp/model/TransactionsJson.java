package com.qualevel.crmapp.model;

/**
 * A wallet transaction: its kind, the business it was for, when, the signed amount ("+100.00"
 * money in), and the order and state its detail is opened with.
 */
public class TransactionsJson {
    private long id;
    private String orderTypeLabel;
    private String bizName;
    private long createTime;
    private String amount;
    private long buyOrderId;
    private String state;

    public long getId() {
        return id;
    }

    public String getOrderTypeLabel() {
        return orderTypeLabel;
    }

    public String getBizName() {
        return bizName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getAmount() {
        return amount;
    }

    public long getBuyOrderId() {
        return buyOrderId;
    }

    public String getState() {
        return state;
    }
}
