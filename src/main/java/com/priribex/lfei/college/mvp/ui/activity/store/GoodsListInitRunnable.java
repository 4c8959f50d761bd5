/*
 * Wraps a GoodsListActivity in a Runnable whose run calls GoodsListActivity._lambda$initData$0
 * with it, on whatever thread executes the Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class GoodsListInitRunnable implements Runnable {
    private final GoodsListActivity activity;

    private GoodsListInitRunnable(GoodsListActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(GoodsListActivity activity) {
        return new GoodsListInitRunnable(activity);
    }

    @Override
    public void run() {
        GoodsListActivity._lambda$initData$0(activity);
    }
}
