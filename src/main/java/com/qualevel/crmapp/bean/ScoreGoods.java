package com.qualevel.crmapp.bean;

/**
 * A JD item and how many of it.
 */
public class ScoreGoods {
    private long itemId;
    private int number;

    public ScoreGoods(long itemId, int number) {
        this.itemId = itemId;
        this.number = number;
    }

    public long getItemId() {
        return itemId;
    }

    public int getNumber() {
        return number;
    }
}
