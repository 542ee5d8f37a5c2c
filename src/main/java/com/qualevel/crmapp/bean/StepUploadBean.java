/*
 * Mutable step report with a getter and setter for each of its six fields: the user system, the
 * device number, the unit id, the step total, the trigger type and the creation time.
 */
package com.qualevel.crmapp.bean;

public class StepUploadBean {

    private String userSys;
    private String deviceNo;
    /**
     * The unit id is a string here, while other beans keep unit ids as longs.
     */
    private String unitId;
    /**
     * The step total is a long so large counts do not overflow an int.
     */
    private long totalSteps;
    /**
     * The trigger type is a raw int and is not checked against any set of values here.
     */
    private int triggerType;
    /**
     * The creation time is a long and is set only through its setter.
     */
    private long createTime;

    public String getUserSys() {
        return userSys;
    }

    public void setUserSys(String userSys) {
        this.userSys = userSys;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public long getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(long totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
