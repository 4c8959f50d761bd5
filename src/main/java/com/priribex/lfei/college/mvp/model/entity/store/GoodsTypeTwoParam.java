package com.priribex.lfei.college.mvp.model.entity.store;

/**
 * Names a first-level goods type.
 */
public class GoodsTypeTwoParam {
    private int typeId;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
