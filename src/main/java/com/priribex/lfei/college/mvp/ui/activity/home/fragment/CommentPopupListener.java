/*
 * Adapts the popup's content-view callback into one static call on HomeFragment. create captures a
 * fragment and five values, and when the popup builds its content view, initPopupView forwards all
 * of them with that view to bindCommentPopup.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Popup view initializer bound to one HomeFragment. It keeps the five values given at creation and
 * passes them, with the popup's content view, to bindCommentPopup.
 */
final class CommentPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final HomeFragment fragment;

  private final String message;

  private final int firstValue;

  private final int secondValue;

  private final int thirdValue;

  private final String text;

  /**
   * Private, so instances come only from create; the values are stored as given, with no null or
   * range checks.
   */
  private CommentPopupListener(HomeFragment fragment, String message, int firstValue,
      int secondValue, int thirdValue, String text) {
    this.fragment = fragment;
    this.message = message;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.text = text;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(HomeFragment fragment,
      String message, int firstValue, int secondValue, int thirdValue, String text) {
    return new CommentPopupListener(fragment, message, firstValue, secondValue, thirdValue, text);
  }

  @Override
  public void initPopupView(View contentView) {
    // The same captured values go out on every call, so repeated popup setups bind identical data.
    HomeFragment.bindCommentPopup(fragment, message, firstValue, secondValue, thirdValue, text, contentView);
  }
}
