/*
 * A paged list of units with draw and record counters. Each Row has an id, a name, coordinates and
 * a bizCode.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class UnitBizJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<Row> rows;

    public class Row {
        public long id;
        public String name;
        /**
         * Longitude and latitude are kept as strings. No parsing is done here.
         */
        public String lng;
        public String lat;

        public String bizCode;
    }

}
