/*
 * A page of membership cards. Only RowsBean and MediasBean are Serializable, so one card with its
 * media list can be passed on alone while the page wrapper cannot. MediasBean must stay
 * Serializable for a card to serialize at all.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of fitness membership cards on sale.
 */
public class FitnessCardBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String name;
        /**
         * price is a double and is kept as sent; rounding for display is left to the caller.
         */
        private double price;
        private String thumbnail;
        private String description;
        private String detailedDescription;
        /**
         * medias is null when the card lists none, so check it before reading titles and URLs.
         */
        private List<MediasBean> medias;

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailedDescription() {
            return detailedDescription;
        }

        public List<MediasBean> getMedias() {
            return medias;
        }

        public static class MediasBean implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
