/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from its inflated view, and unbind
 * clears them again.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class FlowerFragment_ViewBinding implements Unbinder {
  private FlowerFragment target;

  @UiThread
  public FlowerFragment_ViewBinding(FlowerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and it names the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewFlower, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerFragment target = this.target;
    // unbind works once; the target is dropped first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
