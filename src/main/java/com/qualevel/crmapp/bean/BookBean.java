package com.qualevel.crmapp.bean;

/**
 * Read-only holder for a single long id.
 */
public class BookBean{
    private long id;

    public long getId() {
        return id;
    }
}
