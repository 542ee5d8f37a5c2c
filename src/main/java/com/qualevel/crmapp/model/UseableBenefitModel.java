/*
 * Pairs a BenefitModel with its list of periods. Both fields are public and may be null.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class UseableBenefitModel {
    public BenefitModel benefit;
    public List<Object> periods;// 原子权益periods没有具体类型，以Object接收
}
