/*
 * Describes one SKU: options text, price, atlasCoin and onlinePrice, thumbnail, defaultFlag,
 * storage count and a list of Media entries.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

public class SKUJson implements Serializable {
    private static final long serialVersionUID = 4251144534208949664L;

    public long id;
    public String options;
    public double price;
    public double atlasCoin;
    public double onlinePrice;
    public String thumbnail;
    public boolean defaultFlag;
    public int storage;
    public List<Media> productMedias;

    /**
     * Inner class, so serializing a Media also writes its enclosing SKUJson.
     */
    public class Media implements Serializable {
        private static final long serialVersionUID = -2146738542180845573L;

        public long id;
        public String name;
        public String type;    //外链，图片 IMAGE|URL
        public String url;
        public int sortValue;
    }
}
