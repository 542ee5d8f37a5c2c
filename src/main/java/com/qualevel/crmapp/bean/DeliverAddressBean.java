/*
 * Serializable holder for the chosen recipient address and the next-level area list, both
 * replaceable through setters.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

public class DeliverAddressBean implements Serializable {

    /**
     * A fixed value keeps earlier serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -2057973524039460623L;

    private String address;  // 当前选择的收件人地址信息

    private List<AreaBean> addressList; // 下级地址列表

    public String getAddress() {
        return address;
    }

    public List<AreaBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AreaBean> addressList) {
        this.addressList = addressList;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
