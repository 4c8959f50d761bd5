/*
 * Click listener for one SpeakDetailsActivity that passes the activity and each clicked view to a
 * static method of the activity class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to closeCommentPopup.
 */
final class SpeakDetailsSixthClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsSixthClickListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * New listener per call, and each one keeps its activity strongly referenced.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsSixthClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.closeCommentPopup(this.activity, view);
   }
}
