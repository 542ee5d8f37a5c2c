package com.qualevel.crmapp.model;

/**
 * A parcel waiting for the user at a centre. status is shown as is ("已签收" once picked up);
 * time in ms. history marks the first parcel older than three days after pick-up (set by the list).
 */
public class MineExpressModel {
    private String parcelNo;
    private String code;
    private String status;
    private long time;
    private String address;
    private String center;
    private boolean history;

    public String getParcelNo() {
        return parcelNo;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getCenter() {
        return center;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }
}
