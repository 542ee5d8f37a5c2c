/*
 * Read-only view of one circle. With no setters, a key the server omits leaves the texts null and
 * the id and counts 0.
 */
package com.qualevel.crmapp.bean;

/**
 * A circle (tag) page: its name, picture, background, description, followers and threads.
 */
public class CircleDetailBean {
    private long id;
    private String name;
    private String icon;
    private String background;
    private String description;
    /**
     * Both counts are shown as sent. Nothing in this bean changes them when the user follows or
     * posts.
     */
    private int followCnt;
    private int threadCnt;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackground() {
        return background;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public int getThreadCnt() {
        return threadCnt;
    }
}
