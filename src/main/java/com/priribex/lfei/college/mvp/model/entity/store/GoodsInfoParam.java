/*
 * Carries the single id of the goods to look up. It defaults to 0 if it is never set.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Names one goods.
 */
public class GoodsInfoParam {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
