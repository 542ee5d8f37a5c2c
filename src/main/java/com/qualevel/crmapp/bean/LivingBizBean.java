/*
 * Read-only link from a unit to its parent. parentId and parentUnit both name the parent. A
 * missing parentUnit object is null while parentId reads 0, so check the object before calling its
 * getters.
 */
package com.qualevel.crmapp.bean;

/**
 * A business unit (kitchen, coffee, fitness) and the centre it belongs to.
 */
public class LivingBizBean {
    private long id;
    private String name;
    private long parentId;
    private String storeCode;
    private ParentUnitBean parentUnit;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    /**
     * storeCode is a String, so leading zeros are kept.
     */
    public String getStoreCode() {
        return storeCode;
    }

    public ParentUnitBean getParentUnit() {
        return parentUnit;
    }

    public static class ParentUnitBean {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
