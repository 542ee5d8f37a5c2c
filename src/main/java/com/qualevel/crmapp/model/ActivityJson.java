/*
 * Holds one activity as the server sends it: name, medias, place, fees, the event and sign-up time
 * windows, remaining places and its comment thread. id, name, description, fee and medias are
 * public fields; the rest are private and read through getters.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * An activity. Times in ms; fees in the currency currencyType; brief is HTML; threadId 0 when it has
 * no comment thread.
 */
public class ActivityJson {
    public long id;
    public String name;
    public String description;
    /**
     * Boxed, so it can stay null when the value is absent, unlike maxfee and minfee, which default
     * to 0.
     */
    public Double fee;
    public List<Media> medias;
    private String thumbnail;
    private String address;
    private String city;
    private String brief;
    private String currencyType;
    private double maxfee;
    private double minfee;
    /**
     * startTime and endTime bound the event, and applyStart and applyEnd the sign-up window.
     */
    private long startTime;
    private long endTime;
    private long applyStart;
    private long applyEnd;
    private boolean apply;
    private boolean inviateUserOnly;
    private int remainNum;
    private long threadId;
    /**
     * Items of any shape; only the list itself is exposed.
     */
    private List<Object> combos;

    public String getName() {
        return name;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getBrief() {
        return brief;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public double getMaxfee() {
        return maxfee;
    }

    public double getMinfee() {
        return minfee;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getApplyStart() {
        return applyStart;
    }

    public long getApplyEnd() {
        return applyEnd;
    }

    /**
     * Named with get rather than is, unlike isInviateUserOnly below.
     */
    public boolean getApply() {
        return apply;
    }

    public boolean isInviateUserOnly() {
        return inviateUserOnly;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public long getThreadId() {
        return threadId;
    }

    public List<Object> getCombos() {
        return combos;
    }

    /**
     * Only the url is kept for each media item.
     */
    public static class Media {
        public String url;
    }
}
