/*
 * Detail of one sport lesson, with one highlighted schedule in topSchedule and further schedules
 * in otherSchedules, both using the inner Lesson type. The outer fields have getters only. Lesson
 * has setters for thumbnail, lessonName, price and freeForMember, so those four fields can be
 * filled or replaced after the object is built, while its other fields cannot.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SportLessonDetailModel {
    private long id;
    private String lessonName;
    private String image;
    private String description;
    private Lesson topSchedule;
    /**
     * May be null. The getter returns this list itself, so changes made by callers show up in this
     * model.
     */
    private ArrayList<Lesson> otherSchedules;

    public long getId() {
        return id;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public Lesson getTopSchedule() {
        return topSchedule;
    }

    public ArrayList<Lesson> getOtherSchedules() {
        return otherSchedules;
    }

    /**
     * Lesson is a non-static inner class, so each instance is tied to an enclosing
     * SportLessonDetailModel.
     */
    public class Lesson implements Serializable {
        private static final long serialVersionUID = 5778744529568082286L;
        private long id;
        private String place;
        private String time;
        /**
         * time and timeStr are independent strings. Nothing here derives one from the other.
         */
        private String timeStr;
        private String price;
        private boolean freeForMember;
        private String coachNickname;
        /**
         * remain and total are separate counts. This class does not check that remain stays within
         * total.
         */
        private long remain;
        private String thumbnail;
        private String lessonName;
        private long total;

        public long getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }

        public String getTime() {
            return time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getPrice() {
            return price;
        }

        public boolean isFreeForMember() {
            return freeForMember;
        }

        public String getCoachNickname() {
            return coachNickname;
        }

        public long getRemain() {
            return remain;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public long getTotal() {
            return total;
        }

        /**
         * price stays a String here, so no number parsing or rounding happens in this class.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setFreeForMember(boolean freeForMember) {
            this.freeForMember = freeForMember;
        }
    }
}
