/*
 * Captures an OrderInfoActivity so that running this Runnable calls
 * OrderInfoActivity._lambda$onActivityResult$1 with it; no other state is kept.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class OrderInfoActivityResultRunnable implements Runnable {
    private final OrderInfoActivity activity;

    private OrderInfoActivityResultRunnable(OrderInfoActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OrderInfoActivity activity) {
        return new OrderInfoActivityResultRunnable(activity);
    }

    @Override
    public void run() {
        OrderInfoActivity._lambda$onActivityResult$1(activity);
    }
}
