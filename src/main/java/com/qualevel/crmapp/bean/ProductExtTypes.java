package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A choice of a product (e.g. sweetness) and its options, each with its extra amount.
 */
public class ProductExtTypes implements Serializable {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean implements Serializable {
        private String id;
        private String name;
        private double amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }
    }
}
