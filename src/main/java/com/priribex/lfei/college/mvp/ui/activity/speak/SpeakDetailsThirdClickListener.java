/*
 * Click listener that pairs a captured SpeakDetailsActivity with each clicked view and hands both
 * to a static method of that class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to openReport.
 */
final class SpeakDetailsThirdClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsThirdClickListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * A separate listener per call, each holding the activity strongly.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsThirdClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.openReport(this.activity, view);
   }
}
