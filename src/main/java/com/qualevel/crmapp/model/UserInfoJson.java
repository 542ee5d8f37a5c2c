/*
 * Three read-only profile texts filled by Gson; VThreadsJson holds one in its appUser field.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A user as others see him.
 */
public class UserInfoJson implements Serializable {
    private String nick;
    private String avatar;
    private String company;

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }
}
