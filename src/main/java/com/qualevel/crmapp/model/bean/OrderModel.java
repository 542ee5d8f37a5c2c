/*
 * Holds one string, reachable through a getter and setter and also directly, since the field is
 * public.
 */
package com.qualevel.crmapp.model.bean;

public class OrderModel {
    public String isblean;

    public String getIsblean() {
        return isblean;
    }

    public void setIsblean(String isblean) {
        this.isblean = isblean;
    }
}
