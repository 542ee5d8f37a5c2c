/*
 * Pairs a city with its list of centres. CityBean is read-only. CentersBean has getters for most
 * of its fields, plus setters for url, actionType, actionUri and content, so the client can
 * overlay a centre's display data after parsing. A centre carries its position (lat, lng), opening
 * hours as text, a rate with its currencyType, and the frontDisplay and keyfree flags.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * One city and the centres in it, as the city-centre list returns them.
 */
public class CityCenterJson {
    private CityBean city;
    private List<CentersBean> centers;

    public CityBean getCity() {
        return city;
    }

    public List<CentersBean> getCenters() {
        return centers;
    }

    public static class CityBean {
        private long id;
        private String code;
        private String name;

        public long getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public static class CentersBean {
        private long id;
        private String name;
        private String address;
        private String phone;
        private String content;
        private String currencyType;
        private double rate;
        /**
         * Latitude and longitude as plain doubles, so they read as 0 when unset.
         */
        private double lat;
        private double lng;
        /**
         * Kept as text; nothing here parses them.
         */
        private String openingHoursStart;
        private String openingHoursEnd;
        private String url;
        private String actionUri;
        /**
         * Has a setter but no getter in this class.
         */
        private String actionType;
        private String displayUrl;
        private boolean frontDisplay;
        private boolean keyfree;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public double getRate() {
            return rate;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getOpeningHoursStart() {
            return openingHoursStart;
        }

        public String getOpeningHoursEnd() {
            return openingHoursEnd;
        }

        public String getUrl() {
            return url;
        }

        public String getActionUri() {
            return actionUri;
        }

        public String getDisplayUrl() {
            return displayUrl;
        }

        public boolean isFrontDisplay() {
            return frontDisplay;
        }

        public boolean isKeyfree() {
            return keyfree;
        }

        /**
         * The centre's own picture and action, from its display resource (the workplace tab).
         */
        public void setUrl(String url) {
            this.url = url;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setActionUri(String actionUri) {
            this.actionUri = actionUri;
        }

        /**
         * Because content can be replaced, getContent may return text set by the client rather
         * than the parsed value.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }
}
