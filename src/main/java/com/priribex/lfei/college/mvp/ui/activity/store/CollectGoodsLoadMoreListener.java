/*
 * Adapts a CollectGoodsActivity to the LoadMoreWrapper.OnLoadMoreListener interface: the static
 * create factory captures the activity, and each onLoadMoreRequested call forwards it to
 * CollectGoodsActivity._lambda$initLoadmore$2.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper.OnLoadMoreListener;

final class CollectGoodsLoadMoreListener implements OnLoadMoreListener {
    private final CollectGoodsActivity activity;

    private CollectGoodsLoadMoreListener(CollectGoodsActivity activity) {
        this.activity = activity;
    }

    public static OnLoadMoreListener create(CollectGoodsActivity activity) {
        return new CollectGoodsLoadMoreListener(activity);
    }

    @Override
    public void onLoadMoreRequested() {
        CollectGoodsActivity._lambda$initLoadmore$2(activity);
    }
}
