package com.qualevel.crmapp.bean;

/**
 * Pairs an area rank string with an AreaBean; the constructor sets both once and no code here
 * reassigns them.
 */
public class AddressAreaSelectedBean {

    private String areaRank;
    private AreaBean areaBean;

    public AddressAreaSelectedBean(String areaRank, AreaBean areaBean) {
        this.areaRank = areaRank;
        this.areaBean = areaBean;
    }

    public String getAreaRank() {
        return areaRank;
    }

    public AreaBean getAreaBean() {
        return areaBean;
    }
}
