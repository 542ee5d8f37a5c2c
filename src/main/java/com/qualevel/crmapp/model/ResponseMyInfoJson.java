package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

/**
 * A wallet: balance (amount) and present balance (presentAmount, a number as text, "0.00" for none),
 * with the days left of each company's present money. An empty password means no pay password is set;
 * fingerprint and freePay (up to freeAmount without the password) are the pay settings.
 */
public class ResponseMyInfoJson implements Serializable {
    private double amount;
    private String presentAmount;
    private String presentRechargeAmount;
    private String password;
    private ValidDatesBean validDate;
    private List<ValidDatesBean> validDates;
    private boolean fingerprint;
    private boolean freePay;
    private int freeAmount;

    public double getAmount() {
        return amount;
    }

    public String getPresentAmount() {
        return presentAmount;
    }

    public String getPresentRechargeAmount() {
        return presentRechargeAmount;
    }

    public String getPassword() {
        return password;
    }

    public ValidDatesBean getValidDate() {
        return validDate;
    }

    public List<ValidDatesBean> getValidDates() {
        return validDates;
    }

    public boolean isFingerprint() {
        return fingerprint;
    }

    public boolean isFreePay() {
        return freePay;
    }

    public int getFreeAmount() {
        return freeAmount;
    }

    public static class ValidDatesBean implements Serializable, Comparable<ValidDatesBean> {
        private String companyName;
        private int dayNum;
        private double presentAmount;

        public String getCompanyName() {
            return companyName;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public double getPresentAmount() {
            return presentAmount;
        }

        public void setPresentAmount(double presentAmount) {
            this.presentAmount = presentAmount;
        }

        @Override
        public int compareTo(ValidDatesBean o) {
            return dayNum < o.dayNum ? -1 : (dayNum == o.dayNum ? 0 : 1);
        }
    }
}
