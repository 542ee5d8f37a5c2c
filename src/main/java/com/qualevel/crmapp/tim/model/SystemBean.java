package com.qualevel.crmapp.tim.model;

/**
 * One system account of the messages screen (sport_admin, workplace_admin ...): its icon, its
 * shown name and its IM identifier.
 */
public class SystemBean {

    private int icon;
    private String name;
    private String identify;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }
}
