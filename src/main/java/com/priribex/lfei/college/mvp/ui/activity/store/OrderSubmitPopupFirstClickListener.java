/*
 * View click listener bound to one OrderSubmitActivity that forwards the activity and the clicked
 * view to its static _lambda$initPopupwindow$3; a new instance is built by create for each
 * activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

final class OrderSubmitPopupFirstClickListener implements View.OnClickListener {
  private final OrderSubmitActivity activity;

  private OrderSubmitPopupFirstClickListener(OrderSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    OrderSubmitActivity._lambda$initPopupwindow$3(activity, v);
  }

  public static View.OnClickListener create(OrderSubmitActivity activity) {
    return new OrderSubmitPopupFirstClickListener(activity);
  }
}
