/*
 * Pairs an id and a name with the list of UseableCouponsModel entries grouped under them.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class AllowanceContractCouponsJson {
    public long id;
    public String name;
    public List<UseableCouponsModel> coupons;

}
