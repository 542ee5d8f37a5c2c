/*
 * Mirrors the user's profile as public fields, most with getters. Only mobile and nick have
 * setters, so those two can change after parsing. industry is a nested object holding just a name,
 * and otherIndustry sits beside it as free text.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * The logged-in user's profile as the server sends it (register/login, user info). An empty nick
 * marks a user who has not completed the profile yet.
 */
public class PersonInfoJson {
    public long id;
    public String uid;
    public String mobile;
    public String zipCode;
    public String nick;
    public String avatar;
    public String company;
    public String gender;
    public String job;
    public String identityType;
    public IndustryBean industry;
    public String otherIndustry;
    /**
     * A plain list of membership strings.
     */
    public List<String> memberShip;
    public String unionId;
    /**
     * smsCode, birthday, email, skill and hobby have no getters and are read through the fields.
     */
    public String smsCode;
    public String birthday;
    public String email;
    public String skill;
    public String hobby;

    public long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getGender() {
        return gender;
    }

    public String getJob() {
        return job;
    }

    public String getIdentityType() {
        return identityType;
    }

    public IndustryBean getIndustry() {
        return industry;
    }

    public String getOtherIndustry() {
        return otherIndustry;
    }

    public List<String> getMemberShip() {
        return memberShip;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * Only the industry's name is kept.
     */
    public static class IndustryBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
