package com.qualevel.crmapp.bean;

/**
 * One calendar day in the check-in view, carrying the day number and the points won by checking in
 * that day.
 */
public class ClockInLogCalendarBean {
    private int day;

    private int gainBonus = 0;// 0表示签到了也没有中奖，大于0表示签到中奖获得的积分

    public ClockInLogCalendarBean(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public void setGainBonus(int gainBonus) {
        this.gainBonus = gainBonus;
    }

    // 是否显示禁用状态
    public boolean isLack() {
        // A new cell starts at 0, so it counts as lacking until setGainBonus gets a positive
        // value: 5 gives false, 0 or -3 gives true.
        return gainBonus <= 0;
    }
}
