package com.qualevel.crmapp.bean;

/**
 * The WeChat profile the server gives for a WeChat sign-in code: the union id that identifies the
 * WeChat account, and the nick, avatar and sex that fill a new profile. sex: 1 male, 2 female, 0
 * unknown.
 */
public class WXToken {
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
