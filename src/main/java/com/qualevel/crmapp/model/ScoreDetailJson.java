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
     * One change of points (its list reads nothing of it yet).
     */
    public static class RowsBean {

    }
}
