package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * The order just made; ispay 1 means it still has to be paid.
 */
public class SubmitOrderResult {
    private int ispay;
    private String orderNo;
    private float lastPrice;

    public int getIspay() {
        return ispay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public float getLastPrice() {
        return lastPrice;
    }
}
