package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Captures two strings and two ints at creation and passes them, with the popup view, to
 * setupCommentPopup. Keep the argument order in step with that method's parameters,
 * because swapping the two ints or the two strings still compiles.
 */
final class SpeakDetailsCommentPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
   private final SpeakDetailsActivity activity;
   private final String firstText;
   private final int firstValue;
   private final int secondValue;
   private final String secondText;

   private SpeakDetailsCommentPopupListener(SpeakDetailsActivity activity, String firstText, int firstValue, int secondValue, String secondText) {
      this.activity = activity;
      this.firstText = firstText;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.secondText = secondText;
   }

   public static CustomPopupWindow.CustomPopupWindowListener create(SpeakDetailsActivity activity, String firstText, int firstValue, int secondValue, String secondText) {
      return new SpeakDetailsCommentPopupListener(activity, firstText, firstValue, secondValue, secondText);
   }

   @Override
   public void initPopupView(View view) {
      SpeakDetailsActivity.setupCommentPopup(this.activity, this.firstText, this.firstValue, this.secondValue, this.secondText, view);
   }
}
