package com.qualevel.crmapp.model;

import java.util.List;

/**
 * An added-value service a meeting can be booked with (tea break, video conferencing ...), priced
 * by its combos; select marks the ones the user picked.
 */
public class AddedValueJson {
    private long id;
    private String name;
    private List<Combos> combos;
    private boolean select;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Combos> getCombos() {
        return combos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public static class Combos {
        private String name;
        private Integer price;

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }
    }
}
