/*
 * Holds one points-mall product as Gson parses it for the product detail screen. A nested Product
 * carries the item id, and a separate nested Category is the element type of the category list.
 * Everything the server sends is read-only. Only totalNum and totalPoints can be set, so the
 * client can carry the chosen quantity and its cost along with the product. The outer class and
 * both nested classes are Serializable.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A product of the points mall. type "GOODS", "JD_GOODS", ...; channel "OPTIONAL" or "BLHAPI";
 * introduce is HTML. totalNum and totalPoints are what the user chose to exchange.
 */
public class ScoreGetJson implements Serializable {
    private long id;
    private String name;
    private String type;
    private String channel;
    private int points;
    /**
     * Integer rather than int, so a product without a discount reads as null instead of 0; callers
     * must check for null before unboxing.
     */
    private Integer discountPoints;
    private int sku;
    private String cover;
    private String picture;
    private String label;
    private String introduce;
    private Product product;
    private String thirdPartState;
    /**
     * 0 after parsing unless the JSON carries it; the client sets it together with totalPoints.
     */
    private int totalNum;
    private long totalPoints;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    public int getPoints() {
        return points;
    }

    public Integer getDiscountPoints() {
        return discountPoints;
    }

    public int getSku() {
        return sku;
    }

    public String getCover() {
        return cover;
    }

    public String getPicture() {
        return picture;
    }

    public String getLabel() {
        return label;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Product getProduct() {
        return product;
    }

    public String getThirdPartState() {
        return thirdPartState;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public long getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(long totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Only the item id of the product behind this mall entry; read-only.
     */
    public static class Product implements Serializable {
        private long itemId;

        public long getItemId() {
            return itemId;
        }
    }

    /**
     * Element type of the list that requestScoreProductCategoryList parses; unlike the product
     * fields, both id and type have setters.
     */
    public static class Category implements Serializable {
        private long id;
        private String type;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
