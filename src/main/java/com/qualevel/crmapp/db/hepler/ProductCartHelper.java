package com.qualevel.crmapp.db.hepler;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.db.greendao.ProductCartDao;
import com.qualevel.crmapp.db.model.ProductCart;

/**
 * The local shopping cart: one row per product, unit and option set (skuId).
 */
public class ProductCartHelper {

    /**
     * The cart row of the product variant, or null when it is not in the cart.
     */
    public static ProductCart getProduct(long productId, long unitId, String skuId) {
        return Atlas.getDaoSession().getProductCartDao().queryBuilder()
                .where(ProductCartDao.Properties.ProductId.eq(productId),
                        ProductCartDao.Properties.UnitId.eq(unitId),
                        ProductCartDao.Properties.SkuId.eq(skuId))
                .unique();
    }

    /**
     * Sets how many of the product variant are in the cart, adding its row when it is new.
     */
    public static void updateProduct(long productId, int num, String bizCode, long unitId, String skuName, String skuId) {
        ProductCart product = getProduct(productId, unitId, skuId);
        if (product == null) {
            product = new ProductCart(null, productId, unitId, skuId, skuName, bizCode, num);
        } else {
            product.setNum(num);
            product.setSkuName(skuName);
            product.setBizCode(bizCode);
        }
        Atlas.getDaoSession().getProductCartDao().insertOrReplace(product);
    }

    public static void removeProduct(long productId, long unitId, String skuId) {
        ProductCart product = getProduct(productId, unitId, skuId);
        if (product != null) {
            Atlas.getDaoSession().getProductCartDao().delete(product);
        }
    }
}
