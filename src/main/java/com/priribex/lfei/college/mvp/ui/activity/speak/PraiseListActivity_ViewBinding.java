/*
 * Looks up the activity's RecyclerView and SwipeRefreshLayout by id and assigns them to its
 * fields; unbind clears them.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class PraiseListActivity_ViewBinding implements Unbinder {
  private PraiseListActivity target;

  @UiThread
  public PraiseListActivity_ViewBinding(PraiseListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseListActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
