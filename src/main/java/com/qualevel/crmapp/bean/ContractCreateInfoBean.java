/*
 * Gathers one contract purchase across screens. It is Serializable, so the whole object can be
 * placed in a Bundle or intent extra, and each screen fills its own part through the setters.
 * cityId, productId and skuId have setters but no getters, so they leave this object only through
 * serialization or reflection. No constructor sets anything, so every field starts at 0, false or
 * null until its setter runs.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;

/**
 * A work-seat contract being bought: what the detail screen picked, the signer's details the
 * user enters, and the contract text the server drafts.
 */
public class ContractCreateInfoBean implements Serializable {
    /**
     * Both ids stay 0 until setId or setOrderId is called; 0 is what an unset id looks like.
     */
    private long id;
    private long orderId;
    private long centreId;
    private String centreName;
    private long cityId;
    private String cityName;
    private int productId;
    private String contractName;
    private int skuId;
    private String skuName;
    /**
     * Money is held as double, so sums carry binary error (0.1 + 0.2 gives 0.30000000000000004)
     * and need rounding to two places before display or comparison.
     */
    private double price;
    /**
     * promotionPrice sits beside price and promotionFlag. The bean never chooses between the two
     * prices, so the caller has to check the flag first.
     */
    private boolean promotionFlag;
    private double promotionPrice;
    /**
     * rebate is stored exactly as given; nothing here applies it to price or promotionPrice.
     */
    private double rebate;
    private String name;
    private String phone;
    /**
     * identify, name, phone and email hold what the user typed; no setter trims or checks them.
     */
    private String identify;
    private String email;
    private String sales;
    /**
     * body holds the whole drafted contract text, so it is copied along with the rest of the
     * object each time the bean is serialized.
     */
    private String body;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getCentreId() {
        return centreId;
    }

    public void setCentreId(long centreId) {
        this.centreId = centreId;
    }

    public String getCentreName() {
        return centreName;
    }

    public void setCentreName(String centreName) {
        this.centreName = centreName;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getRebate() {
        return rebate;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
