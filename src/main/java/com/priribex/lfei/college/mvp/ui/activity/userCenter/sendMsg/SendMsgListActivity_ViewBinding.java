/*
 * Binds SendMsgListActivity's toolbar, list, refresh layout and empty text into its fields. It
 * sends debounced send-button clicks to the no-argument onViewClicked. Every lookup is required,
 * so an id missing from the layout fails here with the field's description.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.jess.arms.widget.autolayout.AutoToolbar;

public class SendMsgListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so unbinding twice throws IllegalStateException.
   */
  private SendMsgListActivity target;

  private View button1View;

  @UiThread
  public SendMsgListActivity_ViewBinding(final SendMsgListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;

    // Only the button was given a listener, so it is the only one detached.
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
