/*
 * Mutable user step settings in which all eight fields, ids and flags alike, are strings with a
 * getter and setter each.
 */
package com.qualevel.crmapp.bean;

public class StepUserBean {

    private String id;
    /**
     * The enabled flags are kept as strings and never parsed here, so callers must compare the
     * text themselves.
     */
    private String stepEnabled;
    private String appuserId;
    private String envEnabled;
    /**
     * The amount is also a string, so any arithmetic on it needs parsing first.
     */
    private String freePasswordAmount;
    /**
     * Uses lowercase fingerprint in both field and accessor names, so the bean property is
     * openfingerprint.
     */
    private String openfingerprint;
    /**
     * The device id is a separate string from the record id and the app user id.
     */
    private String deviceId;
    private String authEnabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppuserId() {
        return appuserId;
    }

    public void setAppuserId(String appuserId) {
        this.appuserId = appuserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFreePasswordAmount() {
        return freePasswordAmount;
    }

    public void setFreePasswordAmount(String freePasswordAmount) {
        this.freePasswordAmount = freePasswordAmount;
    }

    public String getOpenfingerprint() {
        return openfingerprint;
    }

    public void setOpenfingerprint(String openfingerprint) {
        this.openfingerprint = openfingerprint;
    }

    public String getStepEnabled() {
        return stepEnabled;
    }

    public void setStepEnabled(String stepEnabled) {
        this.stepEnabled = stepEnabled;
    }

    public String getEnvEnabled() {
        return envEnabled;
    }

    public void setEnvEnabled(String envEnabled) {
        this.envEnabled = envEnabled;
    }

    public String getAuthEnabled() {
        return authEnabled;
    }

    public void setAuthEnabled(String authEnabled) {
        this.authEnabled = authEnabled;
    }
}
