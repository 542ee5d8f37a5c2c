/*
 * Carries a single int, isVerify, exposed only through a getter and setter pair.
 */
package com.qualevel.crmapp.model;

public class CheckUserAccountPasswordJson {
    private int isVerify;

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }
}
