/*
 * Connects HomeFragment to its layout by looking up six views by id and assigning them to the
 * fragment's fields. The send icon is both a field and a click target, and its debounced listener
 * calls onViewClicked with no argument. unbind reverses this by clearing the fields and the send
 * icon's listener.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewSendIv;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    // The send icon is found as a plain View first because the same object serves as the click
    // target, and then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onViewClicked'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", ImageView.class);
    viewSendIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_fh_loading, "field 'flLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;
    target.swipeRefreshLayout = null;
    target.flLoading = null;

    // Removing the listener ends the reference it holds to the fragment, so the view cannot call
    // onViewClicked after unbinding.
    viewSendIv.setOnClickListener(null);
    viewSendIv = null;
  }
}
