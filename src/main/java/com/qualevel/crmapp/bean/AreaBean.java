package com.qualevel.crmapp.bean;

import java.io.Serializable;

/**
 * 一个省、市、区或镇。areaRank ("PROVINCE", "CITY", "COUNTY", "TOWN") and tag are set by the
 * client when it builds a chosen address. A level not chosen yet is a fresh AreaBean: id -1, name "".
 */
public class AreaBean implements Serializable {
    private int id = -1;
    private String name = "";
    private String areaRank;
    private String tag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaRank() {
        return areaRank;
    }

    public void setAreaRank(String areaRank) {
        this.areaRank = areaRank;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
