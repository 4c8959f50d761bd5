/*
 * CustomPopupWindow listener bound to one SpeakDetailsActivity. The popup supplies the view, and
 * this class adds only the activity reference before calling the static setup method.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Fills the report popup's view through setupReportPopup each time the popup builds it.
 */
final class SpeakDetailsReportPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsReportPopupListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Returns a new listener per call, which holds the activity strongly for as long as the popup
    * keeps the listener.
    */
   public static CustomPopupWindow.CustomPopupWindowListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsReportPopupListener(activity);
   }

   @Override
   public void initPopupView(View view) {
      SpeakDetailsActivity.setupReportPopup(this.activity, view);
   }
}
