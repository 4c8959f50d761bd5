/*
 * Calls InterestDetailsActivity._lambda$setViewTreeObserver$6 on every global layout pass of the
 * tree it is registered with. The handler can therefore run many times until this listener is
 * removed.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.ViewTreeObserver;

final class DetailsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final InterestDetailsActivity activity;

  private DetailsLayoutListener(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(InterestDetailsActivity activity) {
    return new DetailsLayoutListener(activity);
  }

  @Override
  public void onGlobalLayout() {
    InterestDetailsActivity._lambda$setViewTreeObserver$6(activity);
  }
}
