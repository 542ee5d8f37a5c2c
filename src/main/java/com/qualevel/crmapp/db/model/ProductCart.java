/*
 * Holds one cart row as a plain greenDAO entity. The generated ProductCartDao builds rows through
 * the full constructor when reading and reads them back through the getters when writing. The
 * no-argument constructor and the setters let calling code fill a row before it is inserted. No
 * field is checked or derived here, so every value is stored exactly as set.
 */
package com.qualevel.crmapp.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One product variant in the local shopping cart (table PRODUCT_CART, see ProductCartDao): a
 * product of a business unit with the chosen options (skuId / skuName) and how many are wanted.
 */
@Entity
public class ProductCart {

    /**
     * Null until the row is inserted, when the database assigns the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private long productId;
    private long unitId;
    private String skuId;
    private String skuName;
    private String bizCode;
    /**
     * How many of this variant are wanted; it is stored as given, with no lower or upper bound
     * enforced here.
     */
    private int num;

    public ProductCart(Long id, long productId, long unitId, String skuId, String skuName, String bizCode, int num) {
        this.id = id;
        this.productId = productId;
        this.unitId = unitId;
        this.skuId = skuId;
        this.skuName = skuName;
        this.bizCode = bizCode;
        this.num = num;
    }

    public ProductCart() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
