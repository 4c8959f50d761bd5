/*
 * Wraps a UserHomeActivity as a click listener: each click calls UserHomeActivity._lambda$null$3
 * with that activity and the clicked view.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
  private final UserHomeActivity activity;

  private DismissClickListener(UserHomeActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the way to build one.
   */
  public static View.OnClickListener create(UserHomeActivity activity) {
    return new DismissClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    UserHomeActivity._lambda$null$3(activity, view);
  }
}
