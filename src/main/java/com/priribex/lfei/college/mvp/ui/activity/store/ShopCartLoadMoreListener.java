/*
 * Connects the LoadMoreWrapper load-more callback to a ShopCartActivity: create captures the
 * activity and each onLoadMoreRequested passes it to ShopCartActivity._lambda$initLoadMore$1.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper.OnLoadMoreListener;

final class ShopCartLoadMoreListener implements OnLoadMoreListener {
    private final ShopCartActivity activity;

    private ShopCartLoadMoreListener(ShopCartActivity activity) {
        this.activity = activity;
    }

    public static OnLoadMoreListener create(ShopCartActivity activity) {
        return new ShopCartLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        ShopCartActivity._lambda$initLoadMore$1(activity);
    }
}
