/*
 * Binds FriendSearchResultActivity's recyclerView, swipeRefreshLayout and empty fields from the
 * inflated layout view, and nulls all three on unbind. The empty field is looked up by the
 * platform id android.R.id.empty, and binding fails if any view is missing or has the wrong type.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class FriendSearchResultActivity_ViewBinding implements Unbinder {
  private FriendSearchResultActivity target;

  @UiThread
  public FriendSearchResultActivity_ViewBinding(FriendSearchResultActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSearchResultActivity target = this.target;
    // Unbinding twice throws. The target is cleared before the fields, so the binding no longer
    // refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.empty = null;
  }
}
