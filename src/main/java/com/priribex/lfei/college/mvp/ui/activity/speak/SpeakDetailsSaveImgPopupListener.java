/*
 * CustomPopupWindow listener tied to a single SpeakDetailsActivity. It pairs the popup's view with
 * that activity and calls a static setup method of the activity class.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Fills the save-image popup's view through setupSavePopup each time the popup
 * builds it.
 */
final class SpeakDetailsSaveImgPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
   private final SpeakDetailsActivity activity;

   private SpeakDetailsSaveImgPopupListener(SpeakDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * A new listener is made on every call, each with its own strong reference to the activity.
    */
   public static CustomPopupWindow.CustomPopupWindowListener create(SpeakDetailsActivity activity) {
      return new SpeakDetailsSaveImgPopupListener(activity);
   }

   @Override
   public void initPopupView(View view) {
      SpeakDetailsActivity.setupSavePopup(this.activity, view);
   }
}
