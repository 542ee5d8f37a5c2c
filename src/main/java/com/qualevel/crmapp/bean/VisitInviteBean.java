package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the visitor invites the user sent (rows), the latest first.
 */
public class VisitInviteBean {
    private List<Invite> rows;

    public List<Invite> getRows() {
        return rows;
    }

    /**
     * num visitors invited to a centre at visitTime (ms) for purpose; sent at sendTime, opened by the
     * invitee through shareUrl. state: SENT, or VISITED once they came.
     */
    public static class Invite implements Serializable {
        private long id;
        private long unitId;
        private String unitName;
        private String cityName;
        private String address;
        private long visitTime;
        private int num;
        private String purpose;
        private long sendTime;
        private String state;
        private String shareUrl;

        public String getUnitName() {
            return unitName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAddress() {
            return address;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public int getNum() {
            return num;
        }

        public String getPurpose() {
            return purpose;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getState() {
            return state;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
