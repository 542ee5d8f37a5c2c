/*
 * Describes one coupon held under a contract: quota and used counts, validity window, value1 and
 * value2, type, freq, target business code and start time.
 */
package com.qualevel.crmapp.model;

/**
 * 说明：合同的优惠券信息
 */
public class ContractCouponsJson {
    public long id;
    public String name;
    public String thumbnail;
    public int quota;
    public int used;
    public long validStart;
    public long validEnd;
    public double value1;
    public double value2;
    public String type;
    public String freq;
    public String targetBizCode;
    public long startTime;
}
