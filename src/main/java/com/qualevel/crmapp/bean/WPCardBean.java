/*
 * Holds a page of the user's card rows; each Serializable RowsBean describes one card's kind,
 * state, product and SKU option, centre and city, texts and validity window. Most fields are
 * read-only, but type, state, centerName, startTime and endTime have setters, so a caller can
 * adjust those on a row before showing it or passing it on.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's cards (work seat "WOW", fitness "FITNESS", ...). state "NORMAL",
 * "UNACTIVED", ...; skuOptionType "DATE_CARD", "MONTH_CARD", ...; times in ms.
 */
public class WPCardBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private long id;
        private String type;
        private String state;
        private String productName;
        private String skuOptionName;
        private String skuOptionType;
        private String centerName;
        private String cityName;
        /**
         * cityCode and cityName are two separate fields; neither is derived from the other here.
         */
        private String cityCode;
        private String description;
        private String instructions;
        /**
         * startTime, endTime and lastContractEndTime read 0 when unset; endTime minus startTime is
         * the valid span, e.g. 2,592,000,000 ms for 30 days.
         */
        private long startTime;
        private long endTime;
        /**
         * lastContractEndTime is stored apart from endTime and has no setter, so changing endTime
         * through its setter does not move it.
         */
        private long lastContractEndTime;

        public long getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuOptionName() {
            return skuOptionName;
        }

        public String getSkuOptionType() {
            return skuOptionType;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getDescription() {
            return description;
        }

        public String getInstructions() {
            return instructions;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getLastContractEndTime() {
            return lastContractEndTime;
        }
    }
}
