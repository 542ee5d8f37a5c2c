/*
 * Wraps one page of NoBillingItemJson rows with the draw field and the two record counts.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * 说明：成员用券没有对账项
 */
public class NoBillingItemsJson {
    public int draw;
    public int recordsTotal;    //显示全部的未出账对账项个数
    public int recordsFiltered;    //显示用户最近的未出账对账项个数
    public List<NoBillingItemJson> rows;
}
