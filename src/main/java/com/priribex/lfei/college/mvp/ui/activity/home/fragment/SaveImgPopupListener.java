/*
 * Popup-setup listener bound to one HomeFragment. When CustomPopupWindow calls initPopupView, the
 * popup's view and the fragment go to the static HomeFragment.bindSaveImgPopup; instances are
 * built only through create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class SaveImgPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final HomeFragment fragment;

  private SaveImgPopupListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(HomeFragment fragment) {
    return new SaveImgPopupListener(fragment);
  }

  @Override
  public void initPopupView(View view) {
    HomeFragment.bindSaveImgPopup(fragment, view);
  }
}
