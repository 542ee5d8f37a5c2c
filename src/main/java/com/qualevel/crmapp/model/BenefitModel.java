/*
 * Describes one benefit rule: owning unit and user unit, target business code and unit, order
 * type, two numeric values, a validStart to validEnd window, and holiday, multiReach and enabled
 * flags.
 */
package com.qualevel.crmapp.model;

public class BenefitModel {
    public long id;
    public String name;
    public int unitId;
    public int userUnitId;
    public String type;
    public int weekdays;
    public boolean multiReach;
    public String targetBizCode;
    public int targetUnitId;
    public String applyOrderType;
    public double value1;
    public double value2;
    public long validStart;
    public long validEnd;
    public String state;
    public boolean allowHoliday;
    public boolean enabled;
    public long createTime;
    public String createBy;
}
