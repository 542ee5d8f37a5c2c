/*
 * Promotion figures for one item: amounts, promo type and id, discount and reach count, all held
 * in public fields.
 */
package com.qualevel.crmapp.model;

public class SuggestOrderItemModel {
    public long id;
    public double actualAmount;
    public double amount;
    public String promoType;
    public long promoId;
    public double discount;
    public int reachCount;
}
