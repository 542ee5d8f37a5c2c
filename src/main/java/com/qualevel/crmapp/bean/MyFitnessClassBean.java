/*
 * Holds a list of booked class rows; each RowsBean gives lesson name, coach nickname and avatar,
 * lesson time, duration, status and store through getters only, so values stay null or 0 unless
 * set from outside.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * The user's booked fitness classes; status 1 booked, 2 ...
 */
public class MyFitnessClassBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String lessonName;
        private String coachNickname;
        private String avatar;
        /**
         * lessonTime and duration are plain text, so any time math on them needs parsing first.
         */
        private String lessonTime;
        private String duration;
        private int status;
        private String storeName;

        public String getLessonName() {
            return lessonName;
        }

        public String getCoachNickname() {
            return coachNickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLessonTime() {
            return lessonTime;
        }

        public String getDuration() {
            return duration;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
