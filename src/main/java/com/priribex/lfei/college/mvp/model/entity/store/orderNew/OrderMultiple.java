/*
 * Pairs one order with an integer item type; getItemType returns the int passed to the
 * constructor, and neither field changes after construction.
 */
package com.priribex.lfei.college.mvp.model.entity.store.orderNew;

import com.chad.library.a.a.b.a_2;

public class OrderMultiple implements a_2 {
    public static final int IMG_SINGLE = 1;
    public static final int IMG_MULTIPLE = 2;
    private int itemType;
    private OrderInfoNew orderInfoNew;

    /**
     * Any int is stored, not only IMG_SINGLE or IMG_MULTIPLE.
     */
    public OrderMultiple(int itemType, OrderInfoNew orderInfoNew) {
        this.itemType = itemType;
        this.orderInfoNew = orderInfoNew;
    }

    public  OrderInfoNew getOrderInfoNew() {
        return orderInfoNew;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
