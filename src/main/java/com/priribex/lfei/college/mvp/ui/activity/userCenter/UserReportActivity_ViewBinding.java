/*
 * Binds UserReportActivity's recycler view and wires android.R.id.button1 to the no-argument
 * onViewClicked through a debounced listener. unbind clears the field and detaches the listener,
 * and a second unbind throws IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class UserReportActivity_ViewBinding implements Unbinder {
  private UserReportActivity target;

  private View viewButton1;

  @UiThread
  public UserReportActivity_ViewBinding(final UserReportActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is click-only, so it is kept only in viewButton1, which unbind needs in order to
    // detach its listener.
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    viewButton1 = view;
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
    UserReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeat call fails at the check above.
    this.target = null;

    target.recyclerView = null;

    viewButton1.setOnClickListener(null);
    viewButton1 = null;
  }
}
