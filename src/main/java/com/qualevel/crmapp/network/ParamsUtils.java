/*
 * Builds the parameter map for a store lookup of points goods from a selected area chain and a
 * product list. It checks that there are at least three areas and at least one product. It then
 * maps each area's rank to a province, city, county or town key holding that area's id, requires
 * three distinct keys, defaults town to 0 when only three keys are set and town is not among them,
 * and adds the products as a list of itemId and number maps.
 */
package com.qualevel.crmapp.network;

import com.qualevel.crmapp.bean.AreaBean;
import com.qualevel.crmapp.bean.ScoreGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsUtils {
    public static Map handleScoreGoodsStoreParams(List<AreaBean> areas,List<ScoreGoods> products){
        Map params = new HashMap();
        // A null list throws NullPointerException here. Both size checks run before any area is
        // read.
        if(areas.size()<3){throw new IllegalArgumentException("fetchScoreGoodsStore method areaSelect is invalid");}
        if (products.size()<=0){throw new IllegalArgumentException("fetchScoreGoodsStore method products size is zero");}
        for (AreaBean item:areas) {
            // A switch on a null rank throws NullPointerException, and unknown ranks add nothing.
            // A repeated rank overwrites the earlier id instead of adding a key.
            switch (item.getAreaRank()){
                case "PROVINCE":
                    params.put("province",item.getId());
                    break;
                case "CITY":
                    params.put("city",item.getId());
                    break;
                case "COUNTY":
                    params.put("county",item.getId());
                    break;
                case "TOWN":
                    params.put("town",item.getId());
                    break;
                    default:
                        break;
            }
        }
        // Example: ranks PROVINCE, CITY, CITY give only two keys, so this throws even though three
        // areas were passed.
        if (params.size()<3){throw new IllegalArgumentException("fetchScoreGoodsStore method params is invalid");}
        // Example: PROVINCE, CITY, COUNTY give three keys without town, so town becomes 0.
        // PROVINCE, CITY, TOWN also give three keys, pass with no county key, and get nothing
        // added.
        if (params.size() == 3 && params.get("town") == null) {
            params.put("town",0);
        }

        // Each product becomes its own map of itemId and number, in the list's order.
        List<Map> argumentList = new ArrayList<>();
        for(ScoreGoods item : products) {
            Map schemeProductItem = new HashMap<>();
            schemeProductItem.put("itemId",item.getItemId());
            schemeProductItem.put("number",item.getNumber());
            argumentList.add(schemeProductItem);
        }
        params.put("products", argumentList);
        return params;
    }

}
