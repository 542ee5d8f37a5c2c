package com.qualevel.crmapp.model;

/**
 * The coupons usable for a contract (nothing of it is read yet).
 */
public class UseableCouponsModel {

}
