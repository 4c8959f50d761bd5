/*
 * Binds an InterestFragment's recyclerView and refreshLayout fields to views looked up under the
 * given root, and unbind sets them back to null; a binding can be cleared only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class InterestFragment_ViewBinding implements Unbinder {
  private InterestFragment target;

  @UiThread
  public InterestFragment_ViewBinding(InterestFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or when the view is not of the
    // requested type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
