/*
 * Connects a ZyingFragment to its inflated layout. The constructor looks up four required views,
 * assigns them to the fragment's fields and attaches debouncing click listeners to five controls
 * that all call onViewClicked. References to those five controls are kept so that unbind can
 * detach the listeners. unbind clears the fragment's view fields and then the controls, and may be
 * called only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class ZyingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ZyingFragment target;

  private View scanView;

  private View likeView;

  private View visitorView;

  private View groupView;

  private View contactsView;

  /**
   * findRequiredView and findRequiredViewAsType require the id to be present in source; the quoted
   * text names the field or method each lookup serves.
   */
  @UiThread
  public ZyingFragment_ViewBinding(final ZyingFragment target, View source) {
    this.target = target;

    // Reused for each control: its value is copied into the matching field before the next lookup
    // overwrites it.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_fh_loading, "field 'flLoading'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fz_scan, "method 'onViewClicked'");
    scanView = view;
    // All five listeners route to the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fz_like, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fz_visitor, "method 'onViewClicked'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fz_group, "method 'onViewClicked'");
    groupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fz_contacts, "method 'onViewClicked'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZyingFragment target = this.target;
    // Clearing target first makes a repeated call fail at once instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
    target.flLoading = null;

    // Detaching the listeners drops the anonymous listeners, which capture target, so the controls
    // no longer reach the fragment.
    scanView.setOnClickListener(null);
    scanView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    groupView.setOnClickListener(null);
    groupView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
  }
}
