/*
 * Two lists of ranges, each a start and an end text. The fixed two-digit "HH:mm" form lets the
 * texts be compared as plain strings: "09:30" sorts before "14:00". A free slot is a working range
 * minus the busy ranges that overlap it.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * A coach's working hours and the hours already booked, as "HH:mm" texts.
 */
public class CoachTimeBean {
    private List<WorkTimesBean> workTimes;
    private List<BusyTimesBean> busyTimes;

    public List<WorkTimesBean> getWorkTimes() {
        return workTimes;
    }

    public List<BusyTimesBean> getBusyTimes() {
        return busyTimes;
    }

    public static class WorkTimesBean {
        private String timeFrom;
        private String timeTo;

        public String getTimeFrom() {
            return timeFrom;
        }

        public String getTimeTo() {
            return timeTo;
        }
    }

    /**
     * Same shape as WorkTimesBean but a separate type, so a busy range can't be put into the
     * working list by mistake.
     */
    public static class BusyTimesBean {
        private String timeFrom;
        private String timeTo;

        public String getTimeFrom() {
            return timeFrom;
        }

        public String getTimeTo() {
            return timeTo;
        }
    }
}
