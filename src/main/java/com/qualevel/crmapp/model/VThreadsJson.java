package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A community thread (or a comment of one).
 */
public class VThreadsJson implements Serializable {
    private long id;
    private long createTime;
    private String title;
    private String content;
    private String thumbnail;
    private UserInfoJson appUser;
    private int commentCnt;
    private int foucsCnt;
    private long tagId;
    private String tagName;

    public long getId() {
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

    public String getThumbnail() {
        return thumbnail;
    }

    public UserInfoJson getAppUser() {
        return appUser;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public int getFoucsCnt() {
        return foucsCnt;
    }

    /**
     * The tag (circle) of a thread; 0 for a comment or a thread of no tag.
     */
    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
