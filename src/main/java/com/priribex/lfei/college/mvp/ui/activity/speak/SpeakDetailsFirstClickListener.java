/*
 * Click listener that keeps one SpeakDetailsActivity and forwards every click to a static method
 * of that class, together with the clicked view.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to closeReportPopup.
 */
final class SpeakDetailsFirstClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsFirstClickListener(SpeakDetailsActivity speakDetailsActivity) {
      this.activity = speakDetailsActivity;
   }

   /**
    * Each call returns a new listener that strongly references the given activity.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsFirstClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.closeReportPopup(this.activity, view);
   }
}
