/*
 * Popup listener holding a SpeakFragment; when the popup builds its view, that view is passed to
 * SpeakFragment.setupSaveImgPopup to set it up.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class SpeakSaveImgPopupListener implements CustomPopupWindow.CustomPopupWindowListener {

  private final SpeakFragment arg$1;

  private SpeakSaveImgPopupListener(SpeakFragment arg$1) {

    this.arg$1 = arg$1;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(SpeakFragment arg$1) {

    return new SpeakSaveImgPopupListener(arg$1);
  }

  @Override
  public void initPopupView(View p0) {
    SpeakFragment.setupSaveImgPopup(this.arg$1, p0);
  }
}
