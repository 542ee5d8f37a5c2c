package com.qualevel.crmapp.model;

/**
 * A door lock the user may open: its beacon UUID and the door's name.
 */
public class LockJson {

    private String uuid;

    private String name;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
