/*
 * Holds a page of rentable place rows for a centre; each Serializable RowsBean gives identity,
 * contact, price, texts, two picture lists of MediaBean and two facility lists of WPFacilityModel,
 * all through getters only. MediaBean, nested in RowsBean, holds one picture's id, title and url.
 */
package com.qualevel.crmapp.bean;

import com.qualevel.crmapp.model.WPFacilityModel;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rentable places of a centre. placeInfo is HTML.
 */
public class WPPlaceBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * id is an int while unitId is a long, so the two can't be used interchangeably without a
         * cast.
         */
        private int id;
        private long unitId;
        private String name;
        private String placeName;
        private String address;
        private String phone;
        /**
         * price is a double, so sums of prices may carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private String brief;
        private String thumbnail;
        /**
         * medias and environmentMedias share the MediaBean type; only the field tells which
         * gallery an item belongs to.
         */
        private List<MediaBean> medias;
        private List<MediaBean> environmentMedias;
        private String placeInfo;
        private String serveInfo;
        /**
         * supportingFacilities and venueRentalFacilities are two separate lists of the same model
         * type, and either is null when unset.
         */
        private List<WPFacilityModel> supportingFacilities;
        private String trafficGuidelines;
        private List<WPFacilityModel> venueRentalFacilities;

        public int getId() {
            return id;
        }

        public long getUnitId() {
            return unitId;
        }

        public String getName() {
            return name;
        }

        public String getPlaceName() {
            return placeName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public double getPrice() {
            return price;
        }

        public String getBrief() {
            return brief;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<MediaBean> getMedias() {
            return medias;
        }

        public List<MediaBean> getEnvironmentMedias() {
            return environmentMedias;
        }

        public String getPlaceInfo() {
            return placeInfo;
        }

        public String getServeInfo() {
            return serveInfo;
        }

        public List<WPFacilityModel> getSupportingFacilities() {
            return supportingFacilities;
        }

        public String getTrafficGuidelines() {
            return trafficGuidelines;
        }

        public List<WPFacilityModel> getVenueRentalFacilities() {
            return venueRentalFacilities;
        }

        public static class MediaBean implements Serializable {
            private long id;
            private String title;
            private String url;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
