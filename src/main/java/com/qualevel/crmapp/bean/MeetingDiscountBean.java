package com.qualevel.crmapp.bean;

/**
 * A row of a meeting room's price table: a booking of at least hours hours costs rebate (0.9 for
 * 10% off) of the hourly price.
 */
public class MeetingDiscountBean {
    private int hours;
    private double rebate;

    public int getHours() {
        return hours;
    }

    public double getRebate() {
        return rebate;
    }
}
