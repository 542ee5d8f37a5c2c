/*
 * Rule for one day of a check-in streak: the day label, the bonus offered and the bonus actually
 * gained.
 */
package com.qualevel.crmapp.bean;

/**
 * index => 代表连续签到的第几天
 */
public class ClockInRuleBean {

    private String day;
    private int bonus;
    private int gainBonus;
    private int index;

    public String getDay() {
        return day;
    }

    public int getBonus() {
        return bonus;
    }

    public int getGainBonus() {
        return gainBonus;
    }

    public boolean isGain() {
        // Only a positive gainBonus counts as gained, so 10 gives true and 0 or a negative value
        // gives false.
        return gainBonus > 0;
    }

    public void setGainBonus(int gainBonus) {
        this.gainBonus = gainBonus;
    }

}
