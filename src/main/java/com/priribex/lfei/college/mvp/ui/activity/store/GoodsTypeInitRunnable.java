/*
 * Packages a GoodsTypeActivity as a Runnable; run hands it to GoodsTypeActivity._lambda$initData$0
 * on the thread that executes the Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class GoodsTypeInitRunnable implements Runnable {
    private final GoodsTypeActivity activity;

    private GoodsTypeInitRunnable(GoodsTypeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(GoodsTypeActivity activity) {
        return new GoodsTypeInitRunnable(activity);
    }

    @Override
    public void run() {
        GoodsTypeActivity._lambda$initData$0(activity);
    }
}
