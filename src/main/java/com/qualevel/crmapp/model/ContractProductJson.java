/*
 * Describes one product: name, price, description, thumbnail and its DetailMediaJson media list.
 */
package com.qualevel.crmapp.model;

import java.util.ArrayList;

public class ContractProductJson {
    public long id;
    public String name;
    public double price;
    public String description;
    public String thumbnail;
    public ArrayList<DetailMediaJson> medias;
}
