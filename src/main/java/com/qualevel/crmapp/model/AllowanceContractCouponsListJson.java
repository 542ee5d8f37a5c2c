/*
 * Carries one page of AllowanceContractCouponsJson rows plus the draw, recordsTotal and
 * recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class AllowanceContractCouponsListJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<AllowanceContractCouponsJson> rows;
}
