/*
 * Finds the city whose centre list contains a given centre id, by scanning the global
 * city-and-centre list held by GlobalParams.
 */
package com.qualevel.crmapp.util;

import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.model.CityCenterJson;

import java.util.List;

/**
 *
 * 参数名:            作用:
 * GlobalParams.getInstance().getCenterListJsons()
 *      会所，城市集合
 * bean.getId()
 *      会所Id
 * json.getCity()
 *      返回对应城市bean
 */


public class CityCentreUtils {
    public static CityCenterJson.CityBean getCity(long centerId) {
        List<CityCenterJson> cistyCentreJsons = GlobalParams.getInstance().getCenterListJsons();
        if (cistyCentreJsons == null || cistyCentreJsons.size() == 0)
            return null;
        for (CityCenterJson json : cistyCentreJsons) {
            if (json == null || json.getCenters() == null || json.getCenters().size() == 0)
                continue;
            for (CityCenterJson.CentersBean bean : json.getCenters()) {
                if (bean == null)
                    continue;
                // The first match wins, so an id listed under two cities returns the earlier city
                // in the list.
                if (bean.getId() == centerId)
                    return json.getCity();
            }
        }
        // Null also covers a missing or empty global list.
        return null;
    }

}
