/*
 * Finds the activity's recycler view, refresh layout and empty-text view by id in the source view
 * and stores them in its fields; unbind clears those fields and allows only one call.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class CollectGoodsActivity_ViewBinding implements Unbinder {
  private CollectGoodsActivity target;

  @UiThread
  public CollectGoodsActivity_ViewBinding(CollectGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type, and uses the quoted field name when
    // reporting a failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectGoodsActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views after unbinding.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
  }
}
