/*
 * Wraps one page of ActivityUserJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class ActivityUsersJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<ActivityUserJson> rows;
}
