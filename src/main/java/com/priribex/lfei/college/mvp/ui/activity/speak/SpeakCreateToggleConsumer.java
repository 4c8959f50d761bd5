/*
 * Consumer that passes each received value, cast to Boolean, with the captured
 * SpeakCreateActivity$2 to SpeakCreateActivity$2.access$6700.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import io.reactivex.functions.Consumer;

final class SpeakCreateToggleConsumer implements Consumer {
   private final SpeakCreateActivity$2 owner;

   private SpeakCreateToggleConsumer(SpeakCreateActivity$2 owner) {
      this.owner = owner;
   }

   public static Consumer create(SpeakCreateActivity$2 owner) {
      return new SpeakCreateToggleConsumer(owner);
   }

   @Override
   public void accept(Object value) throws Exception {
      // Any value that is not a Boolean fails this cast with ClassCastException.
      SpeakCreateActivity$2.access$6700(this.owner, (Boolean)value);
   }
}
