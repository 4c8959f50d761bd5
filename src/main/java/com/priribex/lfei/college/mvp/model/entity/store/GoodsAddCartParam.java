package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Adds a count of one goods spec to the cart; oper names the operation.
 */
public class GoodsAddCartParam {
    private int id;
    private int count;
    private int spec;
    private String oper;

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSpec(int spec) {
        this.spec = spec;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }
}
