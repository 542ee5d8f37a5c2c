/*
 * Holds the reminder setting as a string and exposes it both raw and as a boolean test; the other
 * fields have no accessors.
 */
package com.qualevel.crmapp.bean;

/**
 * 连续打卡提醒
 */
public class ClockInRemindBean {
    private String pushSet;

    private int id;
    private long createdBy;
    private long createdTime;
    private long updatedBy;
    private long updatedTime;
    private long userId;
    private int serialPushTotal;
    private String pushAction;

    public String getPushSet() {
        return pushSet;
    }

    public boolean isPushSet() {
        // The literal is the receiver of equals, so a null pushSet returns false instead of
        // throwing.
        return "OK_PUSH".equals(pushSet);
    }
}
