package com.qualevel.crmapp.bean;

/**
 * A tag (circle) of the community.
 */
public class TagBean {
    private String name;

    public String getName() {
        return name;
    }
}
