/*
 * Holds a page of coach rows; each RowsBean carries a coach's job number, code, names, avatar,
 * description, remark and phone. The rows are Serializable and have setters for every field but
 * code, so a caller can build or edit a row and pass it along, e.g. in an Android Intent extra,
 * while the outer page bean is not Serializable.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of coaches.
 */
public class PersonalCoachBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String jobNum;
        /**
         * code has a getter only, so it keeps whatever value the row was filled with; setting
         * every other field leaves it untouched.
         */
        private String code;
        private String name;
        private String nickname;
        private String avatar;
        private String description;
        private String remark;
        private String phone;

        public String getJobNum() {
            return jobNum;
        }

        public void setJobNum(String jobNum) {
            this.jobNum = jobNum;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
