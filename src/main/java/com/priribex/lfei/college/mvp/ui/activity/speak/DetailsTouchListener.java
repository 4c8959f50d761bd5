/*
 * Passes each touch event to InterestDetailsActivity._lambda$initRecycleview$1 and returns its
 * boolean. Android reads true as "touch consumed", which stops the view's own handling of that
 * event.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.MotionEvent;
import android.view.View;

final class DetailsTouchListener implements View.OnTouchListener {
  private final InterestDetailsActivity activity;

  private DetailsTouchListener(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(InterestDetailsActivity activity) {
    return new DetailsTouchListener(activity);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return InterestDetailsActivity._lambda$initRecycleview$1(activity, view, event);
  }
}
