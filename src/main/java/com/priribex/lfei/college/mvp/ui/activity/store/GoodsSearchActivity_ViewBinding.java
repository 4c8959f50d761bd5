/*
 * Connects GoodsSearchActivity's annotated fields to views in its inflated layout, and wires the
 * header entry tap to onViewClicked. The constructor looks up each view by id and fails if a
 * required view is missing or has another type. unbind reverses this and may run only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  private GoodsSearchActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View headerEntryView;

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etHeaderSearch = Utils.findRequiredViewAsType(source, R.id.etHeaderSearch, "field 'etHeaderSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHeaderEntry, "method 'onViewClicked'");
    headerEntryView = view;
    // The debouncing listener drops extra taps that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeaderSearch = null;
    target.recyclerView = null;
    target.empty = null;

    headerEntryView.setOnClickListener(null);
    headerEntryView = null;
  }
}
