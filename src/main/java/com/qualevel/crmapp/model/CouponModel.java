package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A coupon of a coupon list: amount is what it takes off, or discount the rate (0.8: 20% off) when
 * amount is 0 (a free use: name and description tell); state UNUSED, USED or EXPIRED, validEnd the
 * last day ("yyyy-MM-dd"), code what the front desk scans.
 */
public class CouponModel implements Serializable {
    private static final long serialVersionUID = 4113904455268177925L;

    public long id;
    public String name;
    public double amount;
    public double discount;
    public String state;
    public String validEnd;
    public String description;
    public String code;
}
