package com.priribex.lfei.college.mvp.model.entity;

/**
 * Request body carrying a type code.
 */
public class TypeParam {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
