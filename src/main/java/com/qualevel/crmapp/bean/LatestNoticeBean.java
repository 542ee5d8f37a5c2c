/*
 * Notice record whose fields are set only by the constructor and then read through getters.
 */
package com.qualevel.crmapp.bean;

public class LatestNoticeBean {

    private int id;
    private String title;
    private String content;
    private String type;
    private long createTime;

    /**
     * The int createTime argument is widened to the long field, so the constructor accepts only
     * values within int range.
     */
    public LatestNoticeBean(int id, String title, String content, String type, int createTime) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

}
