package com.qualevel.crmapp.bean;

/**
 * A telephone region code the login screens offer, e.g. 86 for mainland China.
 */
public class RegionCodeBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
