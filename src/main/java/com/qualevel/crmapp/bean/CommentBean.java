package com.qualevel.crmapp.bean;

/**
 * The reply just added: its id becomes the new reply's idX.
 */
public class CommentBean {
    private String id;

    public String getId() {
        return id;
    }
}
