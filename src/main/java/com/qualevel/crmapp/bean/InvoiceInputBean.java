/*
 * Builds an invoice request from an order's status. The constructor copies the service and
 * taxpayer texts and adds up the paid amounts by kind. The buyer's header fields start null and
 * are filled afterwards through the setters. Only plain values are copied from the status model,
 * so this Serializable bean keeps no reference to it.
 */
package com.qualevel.crmapp.bean;

import com.qualevel.crmapp.model.InvoiceOrderStatusModel;

import java.io.Serializable;

/**
 * An invoice being asked for: the order and its amounts, and the buyer's header the user enters.
 */
public class InvoiceInputBean implements Serializable {
    private long orderId;
    /**
     * The three amounts are running sums and start at 0, so a kind with no detail reads 0.
     */
    private double rechargeAmount;
    private double giftAmount;
    private double feedbackAmount;
    private String serviceContent;
    private String taxpayerName;
    /**
     * titleType, title, taxpayerId, email, bank, address and descr are null until the user's input
     * is set.
     */
    private String titleType;
    private String title;
    private String taxpayerId;
    private String email;
    private String bankAndAccountNumber;
    private String addressAndPhoneNumber;
    private String descr;

    /**
     * The invoice of the order as the server has it: what was paid from recharged money
     * (RECHARGE), from gifts (GIFT) and from feedback (FEEDBACK), each a deduction (negative).
     */
    public InvoiceInputBean(long orderId, InvoiceOrderStatusModel status) {
        this.orderId = orderId;
        // status must not be null: its getters are called straight away without a check.
        serviceContent = status.getServiceContent();
        taxpayerName = status.getTaxpayerName();
        // With no detail list, the amounts stay 0 but the two texts copied above are still kept.
        if (status.getTransactionLogDetails() == null) {
            return;
        }
        // Every detail of a matching kind is added, so duplicate kinds accumulate. With RECHARGE
        // -30, GIFT -5 and RECHARGE -20, the sums are recharge -50, gift -5 and feedback 0.
        for (InvoiceOrderStatusModel.TransactionLogDetail detail : status.getTransactionLogDetails()) {
            // The constant is on the left, so a detail with a null type fails every test and is
            // skipped without an exception. Any type outside the three is ignored the same way.
            if ("RECHARGE".equals(detail.getAccountDetailType())) {
                rechargeAmount += detail.getAmount();
            } else if ("GIFT".equals(detail.getAccountDetailType())) {
                giftAmount += detail.getAmount();
            } else if ("FEEDBACK".equals(detail.getAccountDetailType())) {
                feedbackAmount += detail.getAmount();
            }
        }
    }

    public long getOrderId() {
        return orderId;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public double getFeedbackAmount() {
        return feedbackAmount;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getTaxpayerName() {
        return taxpayerName;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBankAndAccountNumber() {
        return bankAndAccountNumber;
    }

    public void setBankAndAccountNumber(String bankAndAccountNumber) {
        this.bankAndAccountNumber = bankAndAccountNumber;
    }

    public String getAddressAndPhoneNumber() {
        return addressAndPhoneNumber;
    }

    public void setAddressAndPhoneNumber(String addressAndPhoneNumber) {
        this.addressAndPhoneNumber = addressAndPhoneNumber;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}
