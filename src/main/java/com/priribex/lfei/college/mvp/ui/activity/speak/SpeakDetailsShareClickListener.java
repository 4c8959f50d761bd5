package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

/**
 * The text is captured at creation. Every click passes that same text and the clicked view to
 * copyComment, so later changes to the source text are not seen.
 */
final class SpeakDetailsShareClickListener implements View.OnClickListener {
   private final SpeakDetailsActivity activity;
   private final String text;

   private SpeakDetailsShareClickListener(SpeakDetailsActivity speakDetailsActivity, String text) {
      this.activity = speakDetailsActivity;
      this.text = text;
   }

   public static View.OnClickListener create(SpeakDetailsActivity speakDetailsActivity, String text) {
      return new SpeakDetailsShareClickListener(speakDetailsActivity, text);
   }

   @Override
   public void onClick(View v) {
      SpeakDetailsActivity.copyComment(this.activity, this.text, v);
   }
}
