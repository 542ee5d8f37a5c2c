/*
 * Wraps one page of ContractProductJson rows with the draw, recordsTotal and recordsFiltered
 * fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class SaleContractProductsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<ContractProductJson> rows;
}
