/*
 * Wraps an OrderSubmitActivity in a Runnable whose run passes that activity to its static
 * _lambda$initData$0, so the call can be posted or scheduled; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class OrderSubmitInitRunnable implements Runnable {
  private final OrderSubmitActivity activity;

  private OrderSubmitInitRunnable(OrderSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    OrderSubmitActivity._lambda$initData$0(activity);
  }

  public static Runnable create(OrderSubmitActivity activity) {
    return new OrderSubmitInitRunnable(activity);
  }
}
