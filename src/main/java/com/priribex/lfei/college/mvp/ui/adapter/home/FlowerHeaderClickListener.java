/*
 * A single shared click listener that starts FlowerActivity and holds no state.
 * FlowerHeaderDelegate attaches this same instance on every bind, so no listener is created per
 * row.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.view.View;

import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivity;

final class FlowerHeaderClickListener implements View.OnClickListener {
  private static final FlowerHeaderClickListener INSTANCE = new FlowerHeaderClickListener();

  private FlowerHeaderClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    com.jess.arms.utils.ArmsUtils.startActivity(FlowerActivity.class);
  }
}
