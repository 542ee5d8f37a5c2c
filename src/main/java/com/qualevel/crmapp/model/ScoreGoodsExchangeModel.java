/*
 * Gson fills this from the answer to requestLastShippingAddress, which is asked for by product
 * channel and type. Every field also has a setter, so a screen can change the values before they
 * are used. The flat receiver, mobile and address texts sit next to a structured
 * DeliverAddressBean. None of the setters checks its input.
 */
package com.qualevel.crmapp.model;

import com.qualevel.crmapp.bean.DeliverAddressBean;

import java.io.Serializable;

/**
 * Where an exchanged product goes: a receiver and address for goods, an account for a recharge.
 */
public class ScoreGoodsExchangeModel implements Serializable {
    private String type;
    private String channel;
    private String receiver;
    private String receiveMobile;
    private String receiveAddress;
    /**
     * Null after parsing when the answer carries no account.
     */
    private String rechargeAccount;
    /**
     * Null when the answer carries no structured address; the flat texts above are filled
     * independently of it.
     */
    private DeliverAddressBean deliverAddressDto;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public DeliverAddressBean getDeliverAddressDto() {
        return deliverAddressDto;
    }

    public void setDeliverAddressDto(DeliverAddressBean deliverAddressDto) {
        this.deliverAddressDto = deliverAddressDto;
    }
}
