/*
 * Parsed as one element of the ArrayList that requestSportCityStores returns: a city name and its
 * stores. Each Store is a code and a name, all read-only after Gson fills them.
 */
package com.qualevel.crmapp.model;

import java.util.List;

/**
 * The sport stores of a city.
 */
public class SportStoreJson {
    private String cityName;
    private List<Store> stores;

    public String getCityName() {
        return cityName;
    }

    public List<Store> getStores() {
        return stores;
    }

    public static class Store {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
