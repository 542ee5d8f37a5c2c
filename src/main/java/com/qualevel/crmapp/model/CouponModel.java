package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A coupon of a coupon list: amount off, or a discount rate (0.8: 20% off) when amount is 0.
 */
public class CouponModel implements Serializable {
    public long id;
    public String name;
    public double amount;
    public double discount;
}
