/*
 * Binds LikeFragment's three view fields from its inflated layout and clears them again. The
 * constructor looks up the recycler, the refresh layout and the empty-text view by id, and the
 * lookup fails if one is missing or has the wrong type. unbind nulls the fields and is valid only
 * once.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  @UiThread
  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;
    target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    target.swipeRefreshLayout = (SwipeRefreshLayout)Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field \'swipeRefreshLayout\'", SwipeRefreshLayout.class);
    target.tvEmpty = (TextView)Utils.findRequiredViewAsType(source, android.R.id.empty, "field \'tvEmpty\'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    LikeFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if(this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The target reference is cleared first, so after unbind the binding no longer holds the
      // fragment.
      this.target = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.tvEmpty = null;
    }
  }
}
