/*
 * Four read-only texts of one store. A key the answer omits stays null, and code is a String, so a
 * leading zero as in "007" survives.
 */
package com.qualevel.crmapp.bean;

/**
 * A fitness store.
 */
public class FitnessStoreBean {
    private String code;
    private String name;
    private String address;
    private String phone;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }
}
