/*
 * A page of VThreadsJson rows with draw and record counters, all public.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class VisibleThreadsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<VThreadsJson> rows;
}
