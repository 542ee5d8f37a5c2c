package com.qualevel.crmapp.model;

/**
 * One day of a date strip: the full date ("yyyy-MM-dd"), the day of the month and the weekday.
 */
public class DateModl {
    private String yeardate;
    private String dayydate;
    private String week;

    public String getYeardate() {
        return yeardate;
    }

    public void setYeardate(String yeardate) {
        this.yeardate = yeardate;
    }

    public String getDayydate() {
        return dayydate;
    }

    public void setDayydate(String dayydate) {
        this.dayydate = dayydate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
