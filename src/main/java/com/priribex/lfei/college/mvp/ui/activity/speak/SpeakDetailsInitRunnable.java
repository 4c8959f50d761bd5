/*
 * Running it calls SpeakDetailsActivity._lambda$initData$0 on the activity given to create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class SpeakDetailsInitRunnable implements Runnable {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsInitRunnable(SpeakDetailsActivity speakDetailsActivity) {
      this.activity = speakDetailsActivity;
   }

   /**
    * A new Runnable per call, and each holds a strong reference to its activity.
    */
   public static Runnable create(SpeakDetailsActivity speakDetailsActivity) {
      return new SpeakDetailsInitRunnable(speakDetailsActivity);
   }

   @Override
   public void run() {
      SpeakDetailsActivity._lambda$initData$0(this.activity);
   }
}
