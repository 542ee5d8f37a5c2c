/*
 * Links one coupon to a user, with a quota, a used count and a validity window.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * 说明：绑定优惠券的信息
 */
public class BindModel implements Serializable {
    public long id;
    public long createTime;
    public String createBy;
    public String refNo;
    public long couponId;
    public String userType;
    public int userId;
    public int quota;
    public int used;
    public long validStart;
    public long validEnd;
    /**
     * Changing this id makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6638604281916251947L;

}
