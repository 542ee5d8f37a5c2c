package com.qualevel.crmapp.bean;

/**
 * The steps of one day.
 */
public class StepBean {
    private long totalSteps;

    public long getTotalSteps() {
        return totalSteps;
    }
}
