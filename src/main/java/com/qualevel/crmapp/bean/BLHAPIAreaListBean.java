/*
 * Read-only holder for a count and a list of AreaBean entries; num is never compared with the list
 * size.
 */
package com.qualevel.crmapp.bean;

import java.util.List;

public class BLHAPIAreaListBean {

    private int num;

    private List<AreaBean> list;

    public int getNum() {
        return num;
    }

    public List<AreaBean> getList() {
        return list;
    }
}
