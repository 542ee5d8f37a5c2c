/*
 * Gathers an order request: unit id, ids, CartJson items, receiver with city and address, and the
 * amount in a currencyType.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

public class OpenOrderJson implements Serializable{
    public long unitId;
    public List<Long> ids;
    public List<CartJson> items;
    public String receiver;
    public String city;
    public String address;
    public double amount;
    public String currencyType;
}
