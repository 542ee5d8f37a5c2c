/*
 * A two-level category tree. Each row exposes only its child categories, and each child exposes an
 * id and a name; the rows carry no id or name of their own here.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * The product categories of a business, each with its sub-categories.
 */
public class ProductCategoryJson {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private List<ChildrensBean> childrens;

        public List<ChildrensBean> getChildrens() {
            return childrens;
        }

        public static class ChildrensBean {
            private long id;
            private String name;

            public String getName() {
                return name;
            }

            public long getId() {
                return id;
            }
        }
    }
}
