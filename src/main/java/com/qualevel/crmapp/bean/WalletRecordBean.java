/*
 * Mutable wallet record with order, amount, balance, company and state fields, each read and
 * written through its own getter and setter.
 */
package com.qualevel.crmapp.bean;

/**
 * 钱包积分
 */
public class WalletRecordBean {

    /**
     * The creation time is a long, while the order type has both a value and a label string.
     */
    private long createTime;
    private String orderDetail;
    private String orderTypeValue;
    private String orderTypeLabel;
    /**
     * This amount is a string, unlike the double amount fields below, so it must be parsed before
     * any arithmetic.
     */
    private String amount;
    private String orderType;
    private String addressName;

    public double getAppuserAllAmount() {
        return AppuserAllAmount;
    }

    public void setAppuserAllAmount(double appuserAllAmount) {
        // The field name starts with a capital letter and the parameter does not; Java is case
        // sensitive, so the bare name refers to the field and no this is needed.
        AppuserAllAmount = appuserAllAmount;
    }

    public double getCompanyAllAmount() {
        return CompanyAllAmount;
    }

    public void setCompanyAllAmount(double companyAllAmount) {
        CompanyAllAmount = companyAllAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The getter is named getAppuserAmount, so its bean property is appuserAmount even though the
     * field is AppuserAmount.
     */
    public double getAppuserAmount() {

        return AppuserAmount;
    }

    public void setAppuserAmount(double appuserAmount) {
        AppuserAmount = appuserAmount;
    }

    public double getCompanyPresentAmount() {
        return CompanyPresentAmount;
    }

    public void setCompanyPresentAmount(double companyPresentAmount) {
        CompanyPresentAmount = companyPresentAmount;
    }


    /**
     * Company and app user amounts, with present and total variants, are doubles and are never
     * derived from one another here.
     */
    private double CompanyAmount;
    private double AppuserAmount;
    private double AppuserPresentAmount;
    private double CompanyPresentAmount;
    private String companyName;

    private double AppuserAllAmount;
    private double CompanyAllAmount;
    /**
     * The balances are kept as strings, separate from the double amounts above.
     */
    private String rechargePresentBalance;
    private String rechargeBalance;
    private String presentBalance;
    private long id;
    private String wallet;
    private String paymentState;

    /**
     * The deduction is a whole-number long, so it cannot hold fractions the way the double amounts
     * can.
     */
    private long deduction;
    private String state;
    /**
     * The self flag is a string rather than a boolean, so callers must compare its text.
     */
    private String isSelf;


    /**
     * The address name comes in two fields, addressName and addressUsName, each with its own
     * accessors.
     */
    private String addressUsName;

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    /**
     * Declared after its accessors, which Java allows because field order does not limit method
     * access.
     */
    private String bizName;

    public double getCompanyAmount() {
        return CompanyAmount;
    }

    /**
     * Assigns the capitalized field directly, the same way as the other capitalized setters.
     */
    public void setCompanyAmount(double companyAmount) {
        CompanyAmount = companyAmount;
    }

    public double getAppuserPresentAmount() {
        return AppuserPresentAmount;
    }

    public void setAppuserPresentAmount(double appuserPresentAmount) {
        AppuserPresentAmount = appuserPresentAmount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRechargePresentBalance() {
        return rechargePresentBalance;
    }

    public void setRechargePresentBalance(String rechargePresentBalance) {
        this.rechargePresentBalance = rechargePresentBalance;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(String rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getPresentBalance() {
        return presentBalance;
    }

    public void setPresentBalance(String presentBalance) {
        this.presentBalance = presentBalance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getDeduction() {
        return deduction;
    }

    public void setDeduction(long deduction) {
        this.deduction = deduction;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getOrderTypeLabel() {
        return orderTypeLabel;
    }

    public void setOrderTypeLabel(String orderTypeLabel) {
        this.orderTypeLabel = orderTypeLabel;
    }

    public String getOrderTypeValue() {
        return orderTypeValue;
    }

    public void setOrderTypeValue(String orderTypeValue) {
        this.orderTypeValue = orderTypeValue;
    }

    public String getAddressUsName() {
        return addressUsName;
    }

    public void setAddressUsName(String addressUsName) {
        this.addressUsName = addressUsName;
    }
}
