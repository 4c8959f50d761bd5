/*
 * Running it calls SpeakCreateActivity._lambda$handlerCreater$1 with the activity captured by
 * create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class SpeakCreateHandlerRunnable implements Runnable {
   private final SpeakCreateActivity activity;

   private SpeakCreateHandlerRunnable(SpeakCreateActivity activity) {
      this.activity = activity;
   }

   /**
    * Returns a new instance on every call, and each keeps a strong reference to its activity.
    */
   public static Runnable create(SpeakCreateActivity activity) {
      return new SpeakCreateHandlerRunnable(activity);
   }

   @Override
   public void run() {
      SpeakCreateActivity._lambda$handlerCreater$1(this.activity);
   }
}
