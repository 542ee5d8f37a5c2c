/*
 * Wraps one page of CompanyMemberJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class CompanyMembersJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<CompanyMemberJson> rows;
}
