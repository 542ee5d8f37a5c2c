/*
 * A container for points-exchange log records: a single rows list of LogModel entries, each
 * holding order, product, points and delivery details. Every field is private and has only a
 * getter, so the values can be set only from inside the class or by reflection.
 */
package com.qualevel.crmapp.model;

import com.qualevel.crmapp.bean.DeliverAddressBean;

import java.io.Serializable;
import java.util.ArrayList;

//积分兑换记录的数据类
public class ScoreExchangeLogModel {

    /**
     * No initializer, so getRows returns null until rows is set, and callers should check for
     * null. The getter returns the list itself, so callers who change it change this model.
     */
    private ArrayList<LogModel> rows;

    public ArrayList<LogModel> getRows() {
        return rows;
    }

    /**
     * LogModel is a non-static inner class, so each instance holds a reference to its enclosing
     * ScoreExchangeLogModel. Creating one outside this class needs outer.new LogModel().
     */
    public class LogModel implements Serializable{
        private static final long serialVersionUID = 7195007005157473952L;
        private long id;
        private long createdTime;
        private String productType;
        private String productName;
        private double totalBonus;
        private String type;
        private long swapTime;
        private int quantity;
        private String coverUrl;
        private String receiver;
        /**
         * Stored as an int, but getOrderNo hands it out as text.
         */
        private int orderNo;
        private String receiveMobile;
        private String receiveAddress;
        private String delivery;
        private String deliveryNo;
        /**
         * A nested address object. It stays null when it was never set.
         */
        private DeliverAddressBean deliverAddressDto;
        private double bonus;
        private long updatedTime;
        private String channel;
        private String thirdPartyOrderState;

        public long getId() {
            return id;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public double getTotalBonus() {
            return totalBonus;
        }

        public String getType() {
            return type;
        }

        public long getSwapTime() {
            return swapTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        /**
         * String.valueOf turns 1024 into "1024". An unset field gives "0", never null.
         */
        public String getOrderNo() {
            return String.valueOf(orderNo);
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public double getBonus() {
            return bonus;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public String getChannel() {
            return channel;
        }

        public DeliverAddressBean getDeliverAddressDto() {
            return deliverAddressDto;
        }

        public String getThirdPartyOrderState() {
            return thirdPartyOrderState;
        }
    }
}
