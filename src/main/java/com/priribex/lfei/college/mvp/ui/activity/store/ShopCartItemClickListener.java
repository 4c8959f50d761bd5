/*
 * Holds a ShopCartActivity$1 owner, a position, a GoodsCartResult.GoodlistBean and two int counts,
 * and on each click hands them with the clicked view to ShopCartActivity$1._lambda$convert$1.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult.GoodlistBean;

final class ShopCartItemClickListener implements View.OnClickListener {
    private final ShopCartActivity$1 owner;
    private final GoodlistBean goods;
    private final int position;
    /**
     * Like position, amount and stock are copied when the listener is created, so a click passes
     * those values even if goods has changed since.
     */
    private final int amount;
    private final int stock;

    private ShopCartItemClickListener(ShopCartActivity$1 owner, int position, GoodlistBean goods, int amount, int stock) {
        this.owner = owner;
        this.position = position;
        this.goods = goods;
        this.amount = amount;
        this.stock = stock;
    }

    public static View.OnClickListener create(ShopCartActivity$1 owner, int position, GoodlistBean goods, int amount, int stock) {
        return new ShopCartItemClickListener(owner, position, goods, amount, stock);
    }

    @Override
    public void onClick(View view) {
        ShopCartActivity$1._lambda$convert$1(owner, position, goods, amount, stock, view);
    }
}
