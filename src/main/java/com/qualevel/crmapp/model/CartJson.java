/*
 * Holds one cart line: SKU id, count, name, productPractice text and productPracticeIds.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

public class CartJson implements Serializable{
    public long skuId;
    public int count;
    public String productPractice;
    public String name;
    public List<Long> productPracticeIds;
}
