/*
 * Click listener holding one SpeakDetailsActivity. It forwards each click, with the clicked view,
 * to a static method of that class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to confirmDelete.
 */
final class SpeakDetailsSecondClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsSecondClickListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Each call creates a separate listener that strongly references its activity.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsSecondClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.confirmDelete(this.activity, view);
   }
}
