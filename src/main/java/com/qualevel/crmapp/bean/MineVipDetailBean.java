/*
 * Five read-only texts of one offer. No field has a setter or a default, so any key the answer
 * omits reads back as null and must be checked before it is shown or parsed.
 */
package com.qualevel.crmapp.bean;

/**
 * One offer of a member benefit.
 */
public class MineVipDetailBean {
    private String thumbnail;
    private String description;
    private String content;
    private String channel;
    private String method;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getChannel() {
        return channel;
    }

    public String getMethod() {
        return method;
    }
}
