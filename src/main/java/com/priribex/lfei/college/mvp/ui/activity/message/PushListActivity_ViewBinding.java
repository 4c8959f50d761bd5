/*
 * ButterKnife binding for PushListActivity. The constructor looks up the list, the refresh layout
 * and the empty text view in source by id and stores them in the activity's fields, and unbind
 * sets those fields back to null. Each lookup is a required one, so a missing view or a view of
 * the wrong type fails at bind time.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class PushListActivity_ViewBinding implements Unbinder {
  private PushListActivity target;

  @UiThread
  public PushListActivity_ViewBinding(PushListActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
  }
}
