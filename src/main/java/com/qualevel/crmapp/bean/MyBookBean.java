/*
 * Read-only booking record with product, place, time range, people count and two nested lists, one
 * of added-value items and one of media entries.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

public class MyBookBean {

    private long id;
    private String productInfoName;
    private String address;
    /**
     * Start and end times are longs; nothing here checks that the end comes after the start.
     */
    private long startTime;
    private long endTime;
    private String notice;
    private String title;
    private int peopleNum;
    private String remark;
    private String thumbnail;

    private String descript;

    public String getDescript() {
        return descript;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<AddedValue> getAddedvalues() {
        return addedvalues;
    }

    public List<media> getMedias() {
        return medias;
    }

    /**
     * These lists are declared below their getters, which is legal in Java because field order
     * does not limit method access.
     */
    private List<AddedValue> addedvalues;

    private List<media> medias;

    private String productInfoType;

    /**
     * This is a non-static inner class, so every instance keeps a hidden reference to an enclosing
     * MyBookBean and cannot be created without one.
     */
    public class AddedValue{
        private String name;

        public String getName() {
            return name;
        }
    }
    /**
     * Also a non-static inner class, so each instance needs an enclosing MyBookBean.
     */
    public class media{
        private String url;

        public String getUrl() {
            return url;
        }
    }

    private String refName;  // 这个字段如果有，就返回，没有则返回空

    /**
     * A usage count kept as an int, separate from the start and end times.
     */
    private int useTimes;

    private long activityId;

    public long getId() {
        return id;
    }

    public long getActivityId() {
        return activityId;
    }

    public String getRefName() {
        return refName;
    }

    public String getProductInfoName() {
        return productInfoName;
    }

    public String getAddress() {
        return address;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getUseTimes() {
        return useTimes;
    }

    public String getNotice() {
        return notice;
    }

    public String getTitle() {
        return title;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getProductInfoType() {
        return productInfoType;
    }

}
