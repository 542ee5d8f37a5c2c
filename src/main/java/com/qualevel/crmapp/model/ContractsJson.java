/*
 * Wraps one page of ContractJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class ContractsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<ContractJson> rows;
}
