/*
 * Click listener for an OrderInfoResult.GoodlistBean entry: it holds the OrderInfoActivity$1 owner
 * and the goods object given to create, and on each click passes both plus the clicked view to
 * OrderInfoActivity$1._lambda$convert$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoResult.GoodlistBean;

final class OrderInfoGoodsClickListener implements View.OnClickListener {
    private final OrderInfoActivity$1 owner;
    private final GoodlistBean goods;

    private OrderInfoGoodsClickListener(OrderInfoActivity$1 owner, GoodlistBean goods) {
        this.owner = owner;
        this.goods = goods;
    }

    public static View.OnClickListener create(OrderInfoActivity$1 owner, GoodlistBean goods) {
        return new OrderInfoGoodsClickListener(owner, goods);
    }

    @Override
    public void onClick(View view) {
        OrderInfoActivity$1._lambda$convert$0(owner, goods, view);
    }
}
