/*
 * Read-only record of consecutive check-ins; only five of its ten fields have getters, so the
 * creator, role, updater, update time and user id cannot be read through this class.
 */
package com.qualevel.crmapp.bean;

/**
 * 连续打卡记录
 */
public class ClockInLogBean {

    private long createdBy;
    /**
     * Timestamps are longs, while ids and counters are ints.
     */
    private long createdTime;
    private int id;
    private int periodBonus;
    private int periodCycle;
    private int roleId;
    private int serialClockTotal;
    private long updatedBy;
    private long updatedTime;
    private int userId;

    public int getPeriodBonus() {
        return periodBonus;
    }

    public int getSerialClockTotal() {
        return serialClockTotal;
    }

    public int getId() {
        return id;
    }


    public long getCreatedTime() {
        return createdTime;
    }

    public int getPeriodCycle() {
        return periodCycle;
    }
}
