/*
 * Three read-only values of one benefit. With no setters, a missing key leaves the id 0 and the
 * texts null.
 */
package com.qualevel.crmapp.bean;

/**
 * A member benefit.
 */
public class MineVipBean {
    private long id;
    private String name;
    private String thumbnail;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
