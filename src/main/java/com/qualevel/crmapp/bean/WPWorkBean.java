/*
 * Daily work view holding a holiday flag and the list of cubicles, each cubicle carrying its unit,
 * address, notice, opening hours, thumbnail and media.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, unlike its nested types.
 */
public class WPWorkBean {
    private boolean holiday;
    private List<Cubicle> cubicles;

    public boolean isHoliday() {
        return holiday;
    }

    public List<Cubicle> getCubicles() {
        return cubicles;
    }


    /**
     * Static and Serializable, so one cubicle can be serialized without a WPWorkBean, as long as
     * its media list is serializable too.
     */
    public static class Cubicle implements Serializable {

        private int id;
        private String cubicleName;
        private long unitId;
        private String address;
        private String notice;
        /**
         * Opening hours are kept as strings and are not parsed or compared here.
         */
        private String businessHoursStart;
        private String businessHoursEnd;
        private String thumbnail;
        private List<MediaBean> medias;

        public int getId() {
            return id;
        }

        public String getCubicleName() {
            return cubicleName;
        }

        public long getUnitId() {
            return unitId;
        }

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public String getAddress() {
            return address;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getNotice() {
            return notice;
        }

        public List<MediaBean> getMedias() {
            return medias;
        }

        /**
         * Static and Serializable, holding one media url, so it can travel inside a serialized
         * Cubicle.
         */
        public static class MediaBean implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
