/*
 * Order-level promotion figures with the same fields as the item model, but Serializable. Its
 * serialized form is bound to the fixed serialVersionUID, so changing fields can break reading
 * back stored or passed data.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class SuggestOrderModel implements Serializable{
    private static final long serialVersionUID = 8060259695097115040L;
    public long id;
    public double actualAmount;
    public double amount;
    public String promoType;
    public long promoId;
    public double discount;
    public int reachCount;

}
