/*
 * Dialog click listener tied to one OrderSubmitActivity: each click passes that activity, the
 * dialog and the button index to the static _lambda$initDialog$2. Unlike the shared first
 * listener, each instance is made by create and carries its own activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.DialogInterface;

final class OrderSubmitDialogSecondListener implements DialogInterface.OnClickListener {
  private final OrderSubmitActivity activity;

  private OrderSubmitDialogSecondListener(OrderSubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    OrderSubmitActivity._lambda$initDialog$2(activity, dialog, which);
  }

  public static DialogInterface.OnClickListener create(OrderSubmitActivity activity) {
    return new OrderSubmitDialogSecondListener(activity);
  }
}
