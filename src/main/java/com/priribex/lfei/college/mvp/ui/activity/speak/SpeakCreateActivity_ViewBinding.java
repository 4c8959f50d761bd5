/*
 * Connects SpeakCreateActivity to its layout: the constructor finds five views by id, stores them
 * in the activity's fields, and attaches click listeners to the header entry and address views
 * that both forward to onViewClicked. unbind reverses this and may be called only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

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

public class SpeakCreateActivity_ViewBinding implements Unbinder {
  private SpeakCreateActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewTvHeadEntry;

  private View viewTvAscAddress;

  @UiThread
  public SpeakCreateActivity_ViewBinding(SpeakCreateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws when the id is missing from source; the text passed in names the
    // field in that error.
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvHeadEntry' and method 'onViewClicked'");
    target.tvHeadEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvHeadEntry'", TextView.class);
    viewTvHeadEntry = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asc_address, "field 'tvAscAddress' and method 'onViewClicked'");
    target.tvAscAddress = Utils.castView(view, R.id.tv_asc_address, "field 'tvAscAddress'", TextView.class);
    viewTvAscAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAscContent = Utils.findRequiredViewAsType(source, R.id.et_asc_content, "field 'etAscContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakCreateActivity target = this.target;
    // A second unbind fails here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvHeadEntry = null;
    target.tvAscAddress = null;
    target.etAscContent = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewTvHeadEntry.setOnClickListener(null);
    viewTvHeadEntry = null;
    viewTvAscAddress.setOnClickListener(null);
    viewTvAscAddress = null;
  }
}
