package com.qualevel.crmapp.bean;

/**
 * The moment just posted, as the server stored it.
 */
public class DynamicSuccessBean {
    private String id;
    private long createTime;

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }
}
