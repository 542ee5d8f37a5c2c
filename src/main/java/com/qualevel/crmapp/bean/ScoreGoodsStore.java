/*
 * Serializable map from string keys to goods entries, each entry holding an item id, a number, an
 * area, a name and a description.
 */
package com.qualevel.crmapp.bean;

import java.io.Serializable;
import java.util.Map;

public class ScoreGoodsStore implements Serializable {


    /**
     * A fixed serialization id keeps stored forms readable after class changes.
     */
    private static final long serialVersionUID = -603761296703490267L;
    /**
     * Any map put here must hold Serializable values for a full serialization to succeed;
     * GoodsStore itself meets this.
     */
    private Map<String, GoodsStore> data;

    public Map<String, GoodsStore> getData() {
        return data;
    }


    /**
     * Static nested class, so an entry can be serialized on its own without an outer
     * ScoreGoodsStore.
     */
    public static class GoodsStore implements Serializable {

        private static final long serialVersionUID = 9077269355767914903L;

        private String itemId;
        /**
         * The number is kept as a string, so any numeric use must parse it first.
         */
        private String number;
        private String area;
        private String name;
        private String desc;

        /**
         * Only itemId and number are set here; area, name and desc stay null until filled in some
         * other way.
         */
        public GoodsStore(String itemId, String number) {
            this.itemId = itemId;
            this.number = number;
        }

        public String getArea() {
            return area;
        }

        public String getDesc() {
            return desc;
        }

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

}
