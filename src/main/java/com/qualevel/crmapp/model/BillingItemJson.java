/*
 * Describes one reconciliation item: its billing id, amount, type, user name, reference number and
 * its dates.
 */
package com.qualevel.crmapp.model;

public class BillingItemJson {
    public long billingId;
    public double amount;
    public String type;
    public String userName;
    public long billDate;    //出账日期
    public long startDate;    //自定义时间对账时返回
    public long endDate;    //自定义时间对账时返回
    public String refNo;
}
