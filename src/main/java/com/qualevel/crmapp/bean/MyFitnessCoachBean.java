/*
 * Holds one avatar for the whole result and a list of contract rows. Each RowsBean mixes contract
 * data (number, lesson id and name, balance, remaining days, start), store data (code, name,
 * phone) and coach data (job number, nickname, avatar, description, remark), all read-only text.
 * Because coach and store fields sit on every row, a coach with several contracts repeats the same
 * coach values across rows.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * The user's personal-training contracts, one row per coach and lesson.
 */
public class MyFitnessCoachBean {
    /**
     * This avatar belongs to the outer bean and is separate from each row's coachAvatar.
     */
    private String avatar;
    private List<RowsBean> rows;

    public String getAvatar() {
        return avatar;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String contractNum;
        private String lessonId;
        private String lessonName;
        /**
         * lessonBalance and remainDays are strings, not numbers, so counting down or comparing
         * them needs parsing; an unset value is null, not 0.
         */
        private String lessonBalance;
        private String remainDays;
        private String startAt;
        private String storeCode;
        private String storeName;
        private String storePhone;
        private String coachJobNum;
        private String coachNickname;
        private String coachAvatar;
        private String coachDescription;
        private String coachRemark;

        public String getContractNum() {
            return contractNum;
        }

        public String getLessonId() {
            return lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getLessonBalance() {
            return lessonBalance;
        }

        public String getRemainDays() {
            return remainDays;
        }

        public String getStartAt() {
            return startAt;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public String getCoachJobNum() {
            return coachJobNum;
        }

        public String getCoachNickname() {
            return coachNickname;
        }

        public String getCoachAvatar() {
            return coachAvatar;
        }

        public String getCoachDescription() {
            return coachDescription;
        }

        public String getCoachRemark() {
            return coachRemark;
        }
    }
}
