/*
 * Running it calls SpeakCreateActivity._lambda$initData$0 on the activity captured by create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class SpeakCreateInitRunnable implements Runnable {
   /**
    * Held as a strong reference for as long as this Runnable is kept.
    */
   private final SpeakCreateActivity activity;

   private SpeakCreateInitRunnable(SpeakCreateActivity activity) {
      this.activity = activity;
   }

   public static Runnable create(SpeakCreateActivity activity) {
      return new SpeakCreateInitRunnable(activity);
   }

   @Override
   public void run() {
      SpeakCreateActivity._lambda$initData$0(this.activity);
   }
}
