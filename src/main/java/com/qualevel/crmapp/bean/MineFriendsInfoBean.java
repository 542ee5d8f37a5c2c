package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * The invite page: how many friends joined and coupons were earned, and what a share shows.
 * shareUrl starts with "app" or "/h5/" (joined to the app server).
 */
public class MineFriendsInfoBean {
    private int userCount;
    private int couponCount;
    private List<String> descs;
    private String shareUrl;
    private String shareName;
    private String shareDesc;
    private String sharePictures;

    public int getUserCount() {
        return userCount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public List<String> getDescs() {
        return descs;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareName() {
        return shareName;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getSharePictures() {
        return sharePictures;
    }
}
