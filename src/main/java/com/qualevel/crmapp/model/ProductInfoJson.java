package com.qualevel.crmapp.model;

import com.qualevel.crmapp.bean.ProductExtTypes;

import java.util.List;

/**
 * A product on sale. productType 1 booking, 3 ..., 4 coffee; skuId and skuName are set by the
 * client from the options chosen.
 */
public class ProductInfoJson implements Cloneable {
    public long id;
    public long unitId;
    public String bizCode;
    public String name;
    public int number;
    public int productType;
    public String skuId;
    public String skuName;
    public List<SKUJson> productSkus;
    public List<ProductExtTypes> productExtTypes;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
