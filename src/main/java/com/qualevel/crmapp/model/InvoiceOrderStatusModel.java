/*
 * Reports the invoice state of one order: status and apply channel, invoice id, whether invoicing
 * is enabled, taxpayer name, service content, an error status with result and message strings, and
 * a list of TransactionLogDetail entries with amount and account detail type. Every field is read
 * through a getter; invoiceEnable alone also has a setter.
 */
package com.qualevel.crmapp.model;

import java.util.ArrayList;

public class InvoiceOrderStatusModel {
    private String invoiceStatus;
    private String applyChannel;
    private long invoiceId;
    private boolean invoiceEnable;
    private ArrayList<TransactionLogDetail> transactionLogDetails;
    private String serviceContent;
    private String taxpayerName;
    private int errorStatus;
    private String resultMsg;
    private String message;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getApplyChannel() {
        return applyChannel;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public boolean isInvoiceEnable() {
        return invoiceEnable;
    }

    /**
     * Null when nothing set it, so callers iterating the list must check first.
     */
    public ArrayList<TransactionLogDetail> getTransactionLogDetails() {
        return transactionLogDetails;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getTaxpayerName() {
        return taxpayerName;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getMessage() {
        return message;
    }

    public void setInvoiceEnable(boolean invoiceEnable) {
        this.invoiceEnable = invoiceEnable;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing InvoiceOrderStatusModel.
     */
    public class TransactionLogDetail {
        private double amount;
        private String accountDetailType;

        public String getAccountDetailType() {
            return accountDetailType;
        }

        public double getAmount() {
            return amount;
        }
    }
}
