/*
 * Click listener that captures a HomeFragment and a string at creation. On every click it hands
 * both, plus the clicked view, to the static HomeFragment.copyText.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomeTextClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final String text;

  private HomeTextClickListener(HomeFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static View.OnClickListener create(HomeFragment fragment, String text) {
    return new HomeTextClickListener(fragment, text);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.copyText(fragment, text, view);
  }
}
