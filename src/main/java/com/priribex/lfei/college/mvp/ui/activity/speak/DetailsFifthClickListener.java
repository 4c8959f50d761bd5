/*
 * Routes each click to InterestDetailsActivity._lambda$null$13, passing the clicked view along
 * with the activity and string captured by create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

final class DetailsFifthClickListener implements View.OnClickListener {
  private final InterestDetailsActivity activity;

  private final String text;

  private DetailsFifthClickListener(InterestDetailsActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  public static View.OnClickListener create(InterestDetailsActivity activity, String text) {
    return new DetailsFifthClickListener(activity, text);
  }

  @Override
  public void onClick(View view) {
    // The string reference is final and strings are immutable, so every click passes the same text
    // that was given to create.
    InterestDetailsActivity._lambda$null$13(activity, text, view);
  }
}
