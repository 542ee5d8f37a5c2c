/*
 * Checks the cart store keyed by the first, fourth and sixth updateProduct arguments: a write with
 * a new key inserts a row, and a write with an existing key overwrites the quantity rather than
 * adding to it.
 */
package com.qualevel.crmapp.common;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.db.hepler.ProductCartHelper;
import com.qualevel.crmapp.db.model.ProductCart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ProductCartHelperTest {

    @Test
    public void cartRowIsAddedUpdatedAndRemoved() {
        assertNull(ProductCartHelper.getProduct(3, 9, "1,4,"));

        ProductCartHelper.updateProduct(3, 2, "COFFEE", 9, "大杯,热,", "1,4,");
        ProductCartHelper.updateProduct(3, 1, "COFFEE", 9, "小杯,冰,", "2,5,");
        // Same key as the first write, so the count becomes 5, not 2 + 5; the row count of 2
        // proves it was an update and not a third insert.
        ProductCartHelper.updateProduct(3, 5, "COFFEE", 9, "大杯,热,", "1,4,");

        ProductCart cart = ProductCartHelper.getProduct(3, 9, "1,4,");
        assertEquals(5, cart.getNum());
        assertEquals(1, ProductCartHelper.getProduct(3, 9, "2,5,").getNum());
        assertEquals(2, Atlas.getDaoSession().getProductCartDao().count());

        // Removing one key must leave the row with the other option string untouched.
        ProductCartHelper.removeProduct(3, 9, "1,4,");
        assertNull(ProductCartHelper.getProduct(3, 9, "1,4,"));
        assertEquals(1, ProductCartHelper.getProduct(3, 9, "2,5,").getNum());
    }
}
