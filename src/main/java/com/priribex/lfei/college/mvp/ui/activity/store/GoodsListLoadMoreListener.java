/*
 * Bridges the LoadMoreWrapper load-more callback to a GoodsListActivity: create stores the
 * activity, and every onLoadMoreRequested passes it to GoodsListActivity._lambda$initLoadmore$2.
 * It keeps no other state.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper.OnLoadMoreListener;

final class GoodsListLoadMoreListener implements OnLoadMoreListener {
    private final GoodsListActivity activity;

    private GoodsListLoadMoreListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    public static OnLoadMoreListener create(GoodsListActivity activity) {
        return new GoodsListLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        GoodsListActivity._lambda$initLoadmore$2(activity);
    }
}
