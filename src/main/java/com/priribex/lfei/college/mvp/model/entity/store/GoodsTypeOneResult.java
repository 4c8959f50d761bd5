/*
 * Holds the id and name of a top-level type, read through getters only.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * A first-level goods type.
 */
public class GoodsTypeOneResult {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
