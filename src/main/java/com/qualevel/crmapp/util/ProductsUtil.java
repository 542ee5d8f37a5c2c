package com.qualevel.crmapp.util;

import com.qualevel.crmapp.bean.ProductExtTypes;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CartJson;
import com.qualevel.crmapp.model.OpenOrderJson;
import com.qualevel.crmapp.model.ProductInfoJson;
import com.qualevel.crmapp.model.SKUJson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds orders from products chosen in the SKU dialog or kept in the cart. A product's skuId holds
 * the chosen ids comma-terminated ("12,5,"): the SKU id first when the product has SKUs, then the
 * chosen practice (ext type) ids; skuName holds the matching names in the same order.
 */
public class ProductsUtil {

    /**
     * One product, count number (at least 1).
     */
    public static OpenOrderJson orderJson(ProductInfoJson info) {
        return orderJson(info.unitId, Collections.singletonList(info));
    }

    /**
     * Several products of one unit, e.g. the cart.
     */
    public static OpenOrderJson orderJson(long unitId, List<ProductInfoJson> infos) {
        OpenOrderJson order = new OpenOrderJson();
        order.unitId = unitId;
        order.ids = new ArrayList<>();
        order.items = new ArrayList<>();
        order.amount = 0;
        for (ProductInfoJson info : infos) {
            String[] ids = split(info.skuId);
            String[] names = split(info.skuName);
            boolean hasSku = info.productSkus != null && info.productSkus.size() > 0;
            int first = hasSku ? 1 : 0;

            CartJson item = new CartJson();
            item.name = info.name;
            item.count = info.number > 0 ? info.number : 1;
            item.skuId = hasSku && ids.length > 0 ? parseLong(ids[0]) : 0;
            item.productPracticeIds = new ArrayList<>();
            String practice = "";
            for (int i = first; i < ids.length; i++) {
                item.productPracticeIds.add(parseLong(ids[i]));
            }
            for (int i = first; i < names.length; i++) {
                practice += (practice.length() > 0 ? "," : "") + names[i];
            }
            item.productPractice = practice;
            order.items.add(item);
            order.ids.add(info.id);
            order.amount += unitAmount(info) * item.count;
        }
        order.currencyType = GlobalParams.getInstance().isHKD() ? "HKD" : null;
        return order;
    }

    /**
     * Price of one piece with the chosen SKU and practices; without a choice, the default SKU's.
     */
    public static double unitAmount(ProductInfoJson info) {
        String[] ids = split(info.skuId);
        double amount = 0;
        boolean hasSku = info.productSkus != null && info.productSkus.size() > 0;
        if (hasSku) {
            SKUJson chosen = info.productSkus.get(0);
            for (SKUJson sku : info.productSkus) {
                if (ids.length > 0 ? String.valueOf(sku.id).equals(ids[0]) : sku.defaultFlag) {
                    chosen = sku;
                    break;
                }
            }
            amount += chosen.onlinePrice;
        }
        if (info.productExtTypes != null) {
            for (int i = hasSku ? 1 : 0; i < ids.length; i++) {
                for (ProductExtTypes type : info.productExtTypes) {
                    if (type.getChildren() == null) {
                        continue;
                    }
                    for (ProductExtTypes.ChildrenBean child : type.getChildren()) {
                        if (ids[i].equals(child.getId())) {
                            amount += child.getAmount();
                        }
                    }
                }
            }
        }
        return amount;
    }

    private static String[] split(String s) {
        if (StringUtils.isEmpty(s)) {
            return new String[0];
        }
        return s.split(",");
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
