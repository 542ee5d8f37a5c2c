/*
 * Wraps one page of BillingJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class BillingsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<BillingJson> rows;
}
