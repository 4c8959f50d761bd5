/*
 * Sets up a popup's view for the details activity. create captures the activity, two strings and
 * three ints. initPopupView forwards all of them, together with the popup's view, to
 * InterestDetailsActivity._lambda$showCommentPopup$14.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class DetailsCommentPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final InterestDetailsActivity activity;

  private final String text;

  private final int firstInt;

  private final int secondInt;

  private final int thirdInt;

  private final String secondText;

  /**
   * Every field is final, so the popup always receives the values passed to create, even if the
   * activity's state changes afterwards.
   */
  private DetailsCommentPopupListener(InterestDetailsActivity activity, String text, int firstInt,
      int secondInt, int thirdInt, String secondText) {
    this.activity = activity;
    this.text = text;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
    this.thirdInt = thirdInt;
    this.secondText = secondText;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(InterestDetailsActivity activity,
      String text, int firstInt, int secondInt, int thirdInt, String secondText) {
    return new DetailsCommentPopupListener(activity, text, firstInt, secondInt, thirdInt, secondText);
  }

  @Override
  public void initPopupView(View view) {
    // The arguments must follow the static method's parameter order: text, the three ints in
    // creation order, secondText, then the view.
    InterestDetailsActivity._lambda$showCommentPopup$14(activity, text, firstInt, secondInt, thirdInt,
        secondText, view);
  }
}
