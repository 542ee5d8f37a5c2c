/*
 * Holds the user's card list plus one avatar for the whole list; each RowsBean gives a card's
 * name, store, start and end date and validity, all as text through getters, with no field written
 * by the class itself.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

/**
 * The user's fitness cards; dates as "yyyy-MM-dd".
 */
public class MyFitnessCardBean {
    private String avatar;
    private List<RowsBean> rows;

    public String getAvatar() {
        return avatar;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String cardName;
        private String storeName;
        private String startAt;
        private String endAt;
        private String validity;

        public String getCardName() {
            return cardName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStartAt() {
            return startAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public String getValidity() {
            return validity;
        }
    }
}
