package com.qualevel.crmapp.model;

/**
 * A coupon of a coupon list (nothing of it is read yet).
 */
public class CouponModel {

}
