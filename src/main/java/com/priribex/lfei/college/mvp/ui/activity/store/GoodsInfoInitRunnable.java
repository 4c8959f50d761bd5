package com.priribex.lfei.college.mvp.ui.activity.store;

/**
 * Runs GoodsInfoActivity.loadGoodsData on the captured activity, on whichever thread executes
 * it.
 */
final class GoodsInfoInitRunnable implements Runnable {
    private final GoodsInfoActivity activity;

    private GoodsInfoInitRunnable(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(GoodsInfoActivity activity) {
        return new GoodsInfoInitRunnable(activity);
    }

    @Override
    public void run() {
        activity.loadGoodsData();
    }
}
