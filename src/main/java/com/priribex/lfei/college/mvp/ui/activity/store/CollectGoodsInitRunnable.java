/*
 * Wraps a CollectGoodsActivity in a Runnable whose run hands that activity to the activity's
 * static _lambda$initData$0, so the call can be posted or scheduled; instances come only from
 * create.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

final class CollectGoodsInitRunnable implements Runnable {
  private final CollectGoodsActivity activity;

  private CollectGoodsInitRunnable(CollectGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    CollectGoodsActivity._lambda$initData$0(activity);
  }

  public static Runnable create(CollectGoodsActivity activity) {
    return new CollectGoodsInitRunnable(activity);
  }
}
