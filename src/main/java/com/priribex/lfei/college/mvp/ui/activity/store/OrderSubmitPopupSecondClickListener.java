/*
 * View click listener bound to one OrderSubmitActivity that forwards the activity and the clicked
 * view to its static _lambda$initPopupwindow$4; a new instance is built by create for each
 * activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.view.View;

final class OrderSubmitPopupSecondClickListener implements View.OnClickListener {
  private final OrderSubmitActivity activity;

  private OrderSubmitPopupSecondClickListener(OrderSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    OrderSubmitActivity._lambda$initPopupwindow$4(activity, v);
  }

  public static View.OnClickListener create(OrderSubmitActivity activity) {
    return new OrderSubmitPopupSecondClickListener(activity);
  }
}
