/*
 * Holds questionId and triggerTime, readable only by getter, plus public name and result strings
 * that also have getters.
 */
package com.qualevel.crmapp.model;

public class ProblemMessageModel {
    private long questionId;
    private long triggerTime;
    public String name;
    public String result;

    public String getResult() {
        return result;
    }

    public String getName() {
        return name;
    }

    public long getQuestionId() {
        return questionId;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

}
