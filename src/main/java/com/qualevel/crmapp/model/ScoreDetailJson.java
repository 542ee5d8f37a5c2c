package com.qualevel.crmapp.model;

import java.util.List;

/**
 * A page of the user's points log; no rows at the end.
 */
public class ScoreDetailJson {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One change of points: what for, how many (negative when spent) and when.
     */
    public static class RowsBean {
        private String description;
        private int bonus;
        private long createdTime;

        public String getDescription() {
            return description;
        }

        public int getBonus() {
            return bonus;
        }

        public long getCreatedTime() {
            return createdTime;
        }
    }
}
