/*
 * Sets GroupSearchResultActivity's list and empty-text fields from the inflated layout and clears
 * them on unbind; no click handlers are bound here.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class GroupSearchResultActivity_ViewBinding implements Unbinder {
  private GroupSearchResultActivity target;

  @UiThread
  public GroupSearchResultActivity_ViewBinding(GroupSearchResultActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty view uses the platform id android.R.id.empty, so the layout must declare that id
    // or this lookup throws.
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchResultActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
  }
}
