/*
 * A city name with its list of delivery address texts. Only AddrDataBean is Serializable, so a
 * single address can be passed on but this city wrapper cannot.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery points of a kitchen in its city.
 */
public class KitchenAddressCityBean {
    private String city;
    private List<AddrDataBean> addrData;

    public String getCity() {
        return city;
    }

    public List<AddrDataBean> getAddrData() {
        return addrData;
    }

    /**
     * addrData is null when the answer has none.
     */
    public static class AddrDataBean implements Serializable {
        private String foodAddress;

        public String getFoodAddress() {
            return foodAddress;
        }
    }
}
