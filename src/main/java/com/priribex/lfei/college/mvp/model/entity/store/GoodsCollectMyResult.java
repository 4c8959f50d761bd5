/*
 * Holds one collected goods as read back: id, name, specification text, float price and logo
 * address. It has getters only, so instances come filled from outside.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * One collected goods.
 */
public class GoodsCollectMyResult {
    private int id;
    private String name;
    private String specification;
    private float price;
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecification() {
        return specification;
    }

    public float getPrice() {
        return price;
    }

    public String getLogo() {
        return logo;
    }
}
