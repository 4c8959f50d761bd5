/*
 * Click listener holding one SpeakDetailsActivity. It adds that reference to the clicked view and
 * calls a static method of the activity class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to closeSavePopup.
 */
final class SpeakDetailsFourthClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsFourthClickListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * A fresh listener per call, and each keeps its activity strongly referenced.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsFourthClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.closeSavePopup(this.activity, view);
   }
}
