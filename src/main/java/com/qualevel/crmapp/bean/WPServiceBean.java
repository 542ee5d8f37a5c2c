/*
 * Holds a page of service product rows for a centre. Each Serializable RowsBean carries the
 * product's identity, texts, two picture lists, member fields, a default SKU, tag and phrase
 * lists, a facility list, a question-and-answer list, a status and a pre-auth flag. The nested QA,
 * SkusBean, introductionMedia and media classes are all Serializable, so a row and what it holds
 * of these types can go through Java serialization together. Only needPreAuth on the row and
 * promotionFlag on the SKU have setters.
 */
package com.qualevel.crmapp.bean;

import com.qualevel.crmapp.model.WPFacilityModel;

import java.io.Serializable;
import java.util.List;

/**
 * A page of service and contract products of a centre. serviceContent is HTML.
 */
public class WPServiceBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private int id;
        private long unitId;
        private String unitName;
        private String name;
        private String brief;
        private String description;
        private String thumbnail;
        /**
         * medias and introductionMedias use two distinct classes of the same shape, a single url,
         * so one list can't be assigned to the other without copying.
         */
        private List<media> medias;
        private List<introductionMedia> introductionMedias;
        private String memberName;
        private String memberType;
        /**
         * defaultSku is a single SKU, not a list; it is null when unset, so reading its price
         * needs a null check first.
         */
        private SkusBean defaultSku;
        private List<String> describeTags;
        private List<String> servicePhrases;
        private String serviceContent;
        private List<WPFacilityModel> contractProductFacilities;
        /**
         * The getter returns this list itself, so its order and any change made through it are
         * shared with this row.
         */
        private List<QA> contractProductQuestions;
        private String status;
        /**
         * needPreAuth is a primitive boolean, so an unset value reads false.
         */
        private boolean needPreAuth;

        public int getId() {
            return id;
        }

        public long getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getDescription() {
            return description;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<media> getMedias() {
            return medias;
        }

        public List<introductionMedia> getIntroductionMedias() {
            return introductionMedias;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberType() {
            return memberType;
        }

        public SkusBean getDefaultSku() {
            return defaultSku;
        }

        public List<String> getDescribeTags() {
            return describeTags;
        }

        public List<String> getServicePhrases() {
            return servicePhrases;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public List<WPFacilityModel> getContractProductFacilities() {
            return contractProductFacilities;
        }

        public List<QA> getContractProductQuestions() {
            return contractProductQuestions;
        }

        public String getStatus() {
            return status;
        }

        public boolean isNeedPreAuth() {
            return needPreAuth;
        }

        public void setNeedPreAuth(boolean needPreAuth) {
            this.needPreAuth = needPreAuth;
        }

        public static class QA implements Serializable {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * price, promotionPrice and rebate are doubles held side by side; nothing in this class
         * picks which price applies, and promotionFlag, the only SKU field with a setter, can be
         * changed after the SKU is filled.
         */
        public static class SkusBean implements Serializable {
            private int id;
            private String name;
            private double price;
            private boolean promotionFlag;
            private double promotionPrice;
            private double rebate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public boolean isPromotionFlag() {
                return promotionFlag;
            }

            public void setPromotionFlag(boolean promotionFlag) {
                this.promotionFlag = promotionFlag;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public double getRebate() {
                return rebate;
            }
        }

        public static class introductionMedia implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class media implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
