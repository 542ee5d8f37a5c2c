/*
 * Serializable wrapper around a list of AreaBean entries that callers can replace through the
 * setter.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

public class AreaSelect implements Serializable {

    /**
     * A fixed value keeps the serialized form readable across class changes instead of relying on
     * a computed default.
     */
    private static final long serialVersionUID = -886182967991221597L;

    private List<AreaBean> addressList;

    public List<AreaBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AreaBean> addressList) {
        this.addressList = addressList;
    }
}
