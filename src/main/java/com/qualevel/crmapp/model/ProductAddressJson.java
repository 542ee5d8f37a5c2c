/*
 * Holds an id, name, address and foodAddress, all private with getters only, so nothing in this
 * class assigns them.
 */
package com.qualevel.crmapp.model;

public class ProductAddressJson {
    private long id;
    private String foodAddress;
    private String address;
    private String name;

    public long getId() {
        return id;
    }

    public String getFoodAddress() {
        return foodAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
