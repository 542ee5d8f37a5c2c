/*
 * Wraps one page of ProductInfoJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class OnlineSaleProductsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<ProductInfoJson> rows;
}
