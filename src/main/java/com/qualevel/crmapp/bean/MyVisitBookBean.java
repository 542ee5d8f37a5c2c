/*
 * Serializable page of visit booking rows, each row holding the appointment time, the contact and
 * the unit it belongs to.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyVisitBookBean implements Serializable {

    /**
     * Declared as ArrayList rather than List, so any value assigned to it must be an ArrayList.
     */
    private ArrayList<VisitBookBean> rows;

    public ArrayList<VisitBookBean> getRows() {
        return rows;
    }

    /**
     * This row type is a non-static inner class, so serializing a row also writes its enclosing
     * MyVisitBookBean through the hidden outer reference, and the outer class must stay
     * Serializable for that to work.
     */
    public class VisitBookBean implements Serializable {

        /**
         * The appointment time is a long, while state is free text that this class never
         * interprets.
         */
        private long appointmentTime;
        private String address;
        private String state;
        private String purpose;
        private String name;
        private String mobile;
        private long unitId;
        private long id;
        private String cityName;
        private String unitName;

        public long getAppointmentTime() {
            return appointmentTime;
        }

        public String getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public long getUnitId() {
            return unitId;
        }

        public long getId() {
            return id;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getCityName() {
            return cityName;
        }

    }
}
