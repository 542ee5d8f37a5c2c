/*
 * Read-only work card record with the product name and type, a usage count, a validity window and
 * a sku option type.
 */
package com.qualevel.crmapp.bean;

// 我的工卡
public class WPUserCardBean {

    private int id;
    private String productInfoName;
    private String productInfoType;
    private int useTimes;
    /**
     * Start and end times are longs; the class does no range check between them.
     */
    private long startTime;
    private long endTime;
    /**
     * The sku option type is a plain string that this class never interprets.
     */
    private String skuOptionType;

    public int getId() {
        return id;
    }

    public String getProductInfoName() {
        return productInfoName;
    }

    public String getProductInfoType() {
        return productInfoType;
    }

    public int getUseTimes() {
        return useTimes;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    public String getSkuOptionType() {
        return skuOptionType;
    }
}
