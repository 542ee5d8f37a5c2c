/*
 * One sport lesson entry for a list view, with its place, coach, period, duration, seat counts and
 * time. All fields are read-only through getters.
 */
package com.qualevel.crmapp.model;

public class SportLessonModel {
    private long id;
    private String image;
    private String address;
    private String lessonName;
    private String coachNickname;
    private String period;
    private long duration;
    /**
     * totalCount and reservedCount are stored separately as ints. Nothing here checks that
     * reservedCount stays within totalCount.
     */
    private int totalCount;
    private int reservedCount;
    private String time;
    /**
     * lessonId is a field separate from id. This class does not link the two.
     */
    private long lessonId;

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getCoachNickname() {
        return coachNickname;
    }

    public String getPeriod() {
        return period;
    }

    public long getDuration() {
        return duration;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getReservedCount() {
        return reservedCount;
    }

    public String getTime() {
        return time;
    }

    public long getLessonId() {
        return lessonId;
    }
}
