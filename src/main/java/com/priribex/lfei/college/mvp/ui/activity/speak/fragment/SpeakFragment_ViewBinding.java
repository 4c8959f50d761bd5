/*
 * Binds five views of a SpeakFragment by id, routes clicks on the send image to onViewClicked, and
 * on unbind nulls the fields and removes that click listener.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class SpeakFragment_ViewBinding implements Unbinder {
  private SpeakFragment target;

  private View sendIvView;

  @UiThread
  public SpeakFragment_ViewBinding(final SpeakFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The empty-state text uses the platform id android.R.id.empty instead of one of the app's own
    // ids.
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    // Looked up as a plain View first because the same view also receives the click listener;
    // castView then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onViewClicked'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", ImageView.class);
    // Kept so unbind can remove the listener after the target's fields have been cleared.
    sendIvView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;

    // Removing the listener stops it from referring to the fragment after unbind.
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
