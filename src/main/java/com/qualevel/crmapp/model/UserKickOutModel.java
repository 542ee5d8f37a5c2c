/*
 * Read-only details of a login session: city, center, system version and login time.
 */
package com.qualevel.crmapp.model;

public class UserKickOutModel {
    private String city;
    private String center;
    private String sysVersion;
    /**
     * A raw long. This class applies no unit or time-zone conversion to it.
     */
    private long loginTime;

    public String getCity() {
        return city;
    }

    public String getCenter() {
        return center;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public long getLoginTime() {
        return loginTime;
    }
}
