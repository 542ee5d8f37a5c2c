/*
 * Holds one item: id, createTime, user name, actualAmount and a briefing string.
 */
package com.qualevel.crmapp.model;

/**
 * 说明：成员用券没有对账项
 */
public class NoBillingItemJson {
    public long id;
    public long createTime;
    public String userName;
    public double actualAmount;
    public String briefing;
}
