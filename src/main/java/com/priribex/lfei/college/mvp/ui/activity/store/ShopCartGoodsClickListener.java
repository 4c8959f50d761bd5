/*
 * Captures a ShopCartActivity$1 owner, two int indices, a GoodsCartResult.GoodlistBean and two int
 * counts when created, and on each click passes all six plus the clicked view to
 * ShopCartActivity$1._lambda$convert$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult.GoodlistBean;

final class ShopCartGoodsClickListener implements View.OnClickListener {
    private final ShopCartActivity$1 owner;
    private final GoodlistBean goods;
    /**
     * amount and stock are int copies taken at creation, while goods is a shared reference, so
     * changes to that object are seen at click time but these ints stay as captured.
     */
    private final int amount;
    private final int stock;
    private final int position;
    private final int index;

    /**
     * Parameters run position, index, goods, amount, stock, unlike the field order; create and
     * onClick use this same order.
     */
    private ShopCartGoodsClickListener(ShopCartActivity$1 owner, int position, int index, GoodlistBean goods, int amount, int stock) {
        this.owner = owner;
        this.position = position;
        this.index = index;
        this.goods = goods;
        this.amount = amount;
        this.stock = stock;
    }

    public static View.OnClickListener create(ShopCartActivity$1 owner, int position, int index, GoodlistBean goods, int amount, int stock) {
        return new ShopCartGoodsClickListener(owner, position, index, goods, amount, stock);
    }

    @Override
    public void onClick(View view) {
        ShopCartActivity$1._lambda$convert$0(owner, position, index, goods, amount, stock, view);
    }
}
