/*
 * Click listener bound to one SpeakDetailsActivity. It holds only that activity reference and
 * forwards each click to a static method of the activity class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * Each click passes the captured activity and the clicked view to saveImageAction.
 */
final class SpeakDetailsFifthClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsFifthClickListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Builds a separate listener on each call, and the listener holds no per-click state.
    */
   public static View.OnClickListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsFifthClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      SpeakDetailsActivity.saveImageAction(this.activity, view);
   }
}
