/*
 * Wires up FlowerActivity's views. It binds the tab bar and the search icon to their fields and
 * routes clicks on the icon to onViewClicked. The icon view is also kept here so that unbind can
 * remove its click listener as well as setting the fields to null. After unbind the activity's
 * fields are null, and a second unbind throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class FlowerActivity_ViewBinding implements Unbinder {
  private FlowerActivity target;

  private View viewHeaderSearch;

  @UiThread
  public FlowerActivity_ViewBinding(final FlowerActivity target, View source) {
    this.target = target;

    View view;
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    // The message names both the field and the method, so a missing view reports both bindings at
    // once.
    view = Utils.findRequiredView(source, R.id.ivHeaderSearch, "field 'ivHeaderSearch' and method 'onViewClicked'");
    target.ivHeaderSearch = Utils.castView(view, R.id.ivHeaderSearch, "field 'ivHeaderSearch'", ImageView.class);
    viewHeaderSearch = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a rapid double tap
    // does not start the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.ivHeaderSearch = null;

    // Removing the listener drops the listener's hold on the activity, which the anonymous class
    // keeps through target.
    viewHeaderSearch.setOnClickListener(null);
    viewHeaderSearch = null;
  }
}
