package com.qualevel.crmapp.common;

/**
 * The business (kitchen, coffee ...) the user is ordering from: its unit, code and display name.
 */
public class BizCode {

    private long unitId;
    private String bizCode;
    private String bizName;

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }
}
