/*
 * ButterKnife binding for JuniorFragment. The constructor finds the recycler view and the
 * swipe-refresh layout by id in the inflated view and assigns them to the fragment's fields; it
 * throws if either view is missing or has the wrong type. Unbind nulls both fields once.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class JuniorFragment_ViewBinding implements Unbinder {
  private JuniorFragment target;

  @UiThread
  public JuniorFragment_ViewBinding(JuniorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorFragment target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
