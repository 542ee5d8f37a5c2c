/*
 * Holds one page of booking rows; each BookListBean exposes its id, kind, referenced name,
 * thumbnail and time span through getters only, and nothing in the class writes a field, so unset
 * values stay null or 0.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * A page of the user's bookings. type: "MEETING", "CUBICLE" or "ACTIVITY"; times in ms.
 */
public class MyBookListBean {
    private List<BookListBean> rows;

    public List<BookListBean> getRows() {
        return rows;
    }

    public static class BookListBean {
        private long id;
        private String type;
        private String refName;
        private String thumbnail;
        private long startTime;
        private long endTime;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getRefName() {
            return refName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public long getStartTime() {
            return startTime;
        }

        /**
         * endTime minus startTime is the booking length, e.g. 3,600,000 ms for one hour.
         */
        public long getEndTime() {
            return endTime;
        }
    }
}
