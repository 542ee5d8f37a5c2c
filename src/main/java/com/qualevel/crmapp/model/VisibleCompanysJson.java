/*
 * A page of CompnayInfoJson rows with draw and record counters, all public.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class VisibleCompanysJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<CompnayInfoJson> rows;
}
