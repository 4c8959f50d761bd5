package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Passes both ints fixed at creation, plus the clicked view, to deleteComment. Swapping
 * firstValue and secondValue still compiles but changes what the method receives.
 */
final class SpeakDetailsSeventhClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;
   private final int firstValue;
   private final int secondValue;

   private SpeakDetailsSeventhClickListener(SpeakDetailsActivity activity, int firstValue, int secondValue) {
      this.activity = activity;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public static View.OnClickListener create(SpeakDetailsActivity activity, int firstValue, int secondValue) {
      return new SpeakDetailsSeventhClickListener(activity, firstValue, secondValue);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.deleteComment(this.activity, this.firstValue, this.secondValue, view);
   }
}
