/*
 * RxJava Consumer that passes each received value, cast to Boolean, with the captured
 * InterestCreateActivity to InterestCreateActivity._lambda$onViewClicked$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import io.reactivex.functions.Consumer;

final class InterestCreateConsumer implements Consumer {
   private final InterestCreateActivity activity;

   private InterestCreateConsumer(InterestCreateActivity activity) {
      this.activity = activity;
   }

   public static Consumer create(InterestCreateActivity activity) {
      return new InterestCreateConsumer(activity);
   }

   @Override
   public void accept(Object value) throws Exception {
      // A value that is not a Boolean throws ClassCastException here.
      InterestCreateActivity._lambda$onViewClicked$0(this.activity, (Boolean)value);
   }
}
