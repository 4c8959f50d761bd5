/*
 * One shared, stateless dialog click listener that forwards the dialog and the pressed button
 * index to OrderSubmitActivity's static _lambda$initDialog$1; because it holds no fields, the
 * single INSTANCE can serve every dialog.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.DialogInterface;

final class OrderSubmitDialogFirstListener implements DialogInterface.OnClickListener {
  private static final OrderSubmitDialogFirstListener INSTANCE = new OrderSubmitDialogFirstListener();

  private OrderSubmitDialogFirstListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    OrderSubmitActivity._lambda$initDialog$1(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
