/*
 * Connects OrderNewFragment's recyclerView and swipeRefreshLayout fields to views in the given
 * source view, and clears them again in unbind.
 */
package com.priribex.lfei.college.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class OrderNewFragment_ViewBinding implements Unbinder {
  private OrderNewFragment target;

  @UiThread
  public OrderNewFragment_ViewBinding(OrderNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing target first allows exactly one unbind; a second call throws IllegalStateException.
   * Nulling the fields stops the fragment from holding the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
