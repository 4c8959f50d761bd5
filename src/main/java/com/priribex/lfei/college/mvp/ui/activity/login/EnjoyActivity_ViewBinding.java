/*
 * Binds EnjoyActivity's views from the given root. The two tag layouts and two text views are
 * looked up as required views and assigned to the activity's fields. Both clickable views route
 * through a debouncing listener to onViewClicked, which tells them apart by id. The clickable
 * views are also kept here so unbind can detach their listeners and clear every field it set.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EnjoyActivity_ViewBinding implements Unbinder {
  private EnjoyActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewCustome;

  private View viewEntry;

  @UiThread
  public EnjoyActivity_ViewBinding(final EnjoyActivity target, View source) {
    this.target = target;

    View view;
    target.tflAeResult = Utils.findRequiredViewAsType(source, R.id.tfl_ae_result, "field 'tflAeResult'", TagFlowLayout.class);
    target.tflAeSelect = Utils.findRequiredViewAsType(source, R.id.tfl_ae_select, "field 'tflAeSelect'", TagFlowLayout.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_ae_custome, "field 'tvAeCustome' and method 'onViewClicked'");
    target.tvAeCustome = Utils.castView(view, R.id.tv_ae_custome, "field 'tvAeCustome'", TextView.class);
    viewCustome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvEntry' and method 'onViewClicked'");
    target.tvEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvEntry'", TextView.class);
    viewEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnjoyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflAeResult = null;
    target.tflAeSelect = null;
    target.tvAeCustome = null;
    target.tvEntry = null;

    viewCustome.setOnClickListener(null);
    viewCustome = null;
    viewEntry.setOnClickListener(null);
    viewEntry = null;
  }
}
