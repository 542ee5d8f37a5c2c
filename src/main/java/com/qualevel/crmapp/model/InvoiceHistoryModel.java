/*
 * Holds one page of invoice history: paging fields and a list of InvoiceHistoryBean records, each
 * carrying amount, buyer title, tax code, email, bank and address, state, service content, pdfUrl,
 * order id, dates and a nested UnitBiz with a bizCode. Every field is private; of the model's own
 * fields only rows has a getter, every bean field has one, and setUnitBiz is the single setter, so
 * the rest keep Java defaults unless set by reflection.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceHistoryModel {
    private int draw;
    private int recordsTotal;
    private int recordsFiltered;
    private ArrayList<InvoiceHistoryBean> rows;

    public ArrayList<InvoiceHistoryBean> getRows() {
        return rows;
    }

    /**
     * Static nested, so beans exist without an enclosing InvoiceHistoryModel; being Serializable,
     * every field it holds must be serializable too for serialization to succeed.
     */
    public static class InvoiceHistoryBean implements Serializable{
        private static final long serialVersionUID = 1665177948599483505L;

        private long id;
        private double amount;
        private String buyerTitleType;
        private String buyerTitle;
        private String buyerTaxcode;
        private String buyerEmail;
        private String extra;
        private String state;
        private long ticketDate;
        private long deleteAt;
        private String serviceContent;
        private String pdfUrl;
        private long orderId;
        private long createdTime;
        private String buyerBankName;
        private String buyerAddress;
        /**
         * Null unless filled externally or through setUnitBiz, so callers of getUnit must allow
         * for null.
         */
        private InvoiceHistoryBean.UnitBiz unit;

        public long getId() {
            return id;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public double getAmount() {
            return amount;
        }

        public String getBuyerTitleType() {
            return buyerTitleType;
        }

        public String getBuyerTitle() {
            return buyerTitle;
        }

        public String getBuyerTaxcode() {
            return buyerTaxcode;
        }

        public String getBuyerEmail() {
            return buyerEmail;
        }

        public String getExtra() {
            return extra;
        }

        public String getState() {
            return state;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public long getTicketDate() {
            return ticketDate;
        }

        public long getDeleteAt() {
            return deleteAt;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public long getOrderId() {
            return orderId;
        }

        public InvoiceHistoryBean.UnitBiz getUnit() {
            return unit;
        }

        public void setUnitBiz(InvoiceHistoryBean.UnitBiz unit) {
            this.unit = unit;
        }

        public String getBuyerBankName() {
            return buyerBankName;
        }

        public String getBuyerAddress() {
            return buyerAddress;
        }

        /**
         * Non-static inner class: each UnitBiz holds a hidden reference to its enclosing
         * InvoiceHistoryBean, which is serialized along with it.
         */
        public class UnitBiz implements Serializable{
            private static final long serialVersionUID = -3142174200275715693L;

            private String bizCode;

            public String getBizCode() {
                return bizCode;
            }
        }
    }
}
