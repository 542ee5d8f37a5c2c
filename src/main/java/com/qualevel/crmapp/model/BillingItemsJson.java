/*
 * Wraps one page of BillingItemJson rows together with the draw field and two record counts.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class BillingItemsJson {
    public int draw;
    public int recordsTotal;    //显示全部的未出账对账项个数
    public int recordsFiltered;    //显示用户最近的未出账对账项个数
    public List<BillingItemJson> rows;
}
