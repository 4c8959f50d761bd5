package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Runs praise with the int fixed at creation, so later changes to the source value
 * are not seen.
 */
final class SpeakDetailsPraiseRunnable implements Runnable {
   private final SpeakDetailsActivity activity;
   private final int value;

   private SpeakDetailsPraiseRunnable(SpeakDetailsActivity activity, int value) {
      this.activity = activity;
      this.value = value;
   }

   public static Runnable create(SpeakDetailsActivity activity, int value) {
      return new SpeakDetailsPraiseRunnable(activity, value);
   }

   @Override
   public void run() {
      SpeakDetailsActivity.praise(this.activity, this.value);
   }
}
