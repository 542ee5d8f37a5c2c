package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A coupon of a coupon list: amount is what it takes off (0 for a discount or a free use, which
 * name and description tell), state UNUSED, USED or EXPIRED, validEnd the last day
 * ("yyyy-MM-dd"), code what the front desk scans.
 */
public class CouponModel implements Serializable {
    private static final long serialVersionUID = 4113904455268177925L;

    public long id;
    public String name;
    public double amount;
    public String state;
    public String validEnd;
    public String description;
    public String code;
}
