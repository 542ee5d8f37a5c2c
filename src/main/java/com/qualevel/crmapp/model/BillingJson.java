/*
 * Describes one bill: total amount, the owning company, contract and unit ids with contract code
 * and company name, and a refNo.
 */
package com.qualevel.crmapp.model;

public class BillingJson {
    public long id;
    public long billingDate;    //出账日期
    public double totalAmount;
    public long companyId;
    public long contractId;
    public long unitId;
    public String contractCode;
    public String companyName;
    public String refNo;
}
