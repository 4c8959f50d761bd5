/*
 * Holds one goods of a list: id, name, float price and logo address, exposed through getters only.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * One goods in a list.
 */
public class GoodsListResult {
    private int id;
    private String name;
    private float price;
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getLogo() {
        return logo;
    }
}
