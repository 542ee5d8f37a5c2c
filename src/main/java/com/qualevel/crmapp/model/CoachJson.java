/*
 * Describes one coach linked to an app user and a unit; being Serializable without a
 * serialVersionUID, any field change alters its computed id.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class CoachJson implements Serializable {
    public long id;
    public String name;
    public String nick;
    public String major;
    public String aptitude;
    public String gender;
    public String description;
    public long appuserId;
    public long unitId;
    public boolean enabled;
    public String thumbnail;
    public String uid;
    public String mobile;
}
