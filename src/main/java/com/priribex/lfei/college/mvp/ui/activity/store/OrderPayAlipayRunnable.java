/*
 * Defers a call to OrderPayActivity._lambda$alipay$0 until the Runnable runs, passing the activity
 * and the payInfo string captured by create; the string reference is stored as given.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class OrderPayAlipayRunnable implements Runnable {
    private final OrderPayActivity activity;
    private final String payInfo;

    private OrderPayAlipayRunnable(OrderPayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    public static Runnable create(OrderPayActivity activity, String payInfo) {
        return new OrderPayAlipayRunnable(activity, payInfo);
    }

    @Override
    public void run() {
        OrderPayActivity._lambda$alipay$0(activity, payInfo);
    }
}
