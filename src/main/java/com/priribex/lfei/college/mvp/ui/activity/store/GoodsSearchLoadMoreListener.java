/*
 * Turns a GoodsSearchActivity into a LoadMoreWrapper.OnLoadMoreListener: the activity captured by
 * create is passed to GoodsSearchActivity._lambda$initLoadmore$0 on each load-more request.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper.OnLoadMoreListener;

final class GoodsSearchLoadMoreListener implements OnLoadMoreListener {
    private final GoodsSearchActivity activity;

    private GoodsSearchLoadMoreListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    public static OnLoadMoreListener create(GoodsSearchActivity activity) {
        return new GoodsSearchLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        GoodsSearchActivity._lambda$initLoadmore$0(activity);
    }
}
