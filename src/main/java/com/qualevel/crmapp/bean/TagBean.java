package com.qualevel.crmapp.bean;

/**
 * A tag (circle) of the community.
 */
public class TagBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
