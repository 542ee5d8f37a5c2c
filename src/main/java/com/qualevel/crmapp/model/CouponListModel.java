/*
 * Pairs a coupon with its periods list; serializing throws NotSerializableException if the coupon
 * or any periods element is not serializable.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：优惠券的信息
 */
public class CouponListModel implements Serializable {
    public List<Object> periods;
    public CouponModel coupon;
    private static final long serialVersionUID = -2752512790973527081L;

}
