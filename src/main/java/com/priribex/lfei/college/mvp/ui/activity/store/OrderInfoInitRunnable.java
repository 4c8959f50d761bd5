/*
 * Runnable form of OrderInfoActivity._lambda$initData$0: create captures the activity, and run
 * invokes that method with it on the executing thread.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class OrderInfoInitRunnable implements Runnable {
    private final OrderInfoActivity activity;

    private OrderInfoInitRunnable(OrderInfoActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OrderInfoActivity activity) {
        return new OrderInfoInitRunnable(activity);
    }

    @Override
    public void run() {
        OrderInfoActivity._lambda$initData$0(activity);
    }
}
