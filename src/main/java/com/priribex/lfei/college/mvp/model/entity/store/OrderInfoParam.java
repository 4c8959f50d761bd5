/*
 * Carries the code of one order as a String. It stays null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Names one order.
 */
public class OrderInfoParam {
    private String ordercode;

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }
}
