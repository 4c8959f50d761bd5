/*
 * Butter Knife binding for FriendsSelectActivity: it finds the list, the refresh layout and the
 * header entry view in the given view and stores them in the activity. It also routes clicks on
 * the entry view to the activity's onClick. unbind reverses each step and may run only once,
 * because it nulls target and throws if target is already null.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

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

public class FriendsSelectActivity_ViewBinding implements Unbinder {
  private FriendsSelectActivity target;

  private View entryView;

  @UiThread
  public FriendsSelectActivity_ViewBinding(FriendsSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The entry view is looked up once and used both for the tvEntry field, after a checked cast
    // to TextView, and as the click source.
    View view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvEntry' and method 'onClick'");
    target.tvEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvEntry'", TextView.class);
    entryView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEntry = null;

    // The listener is detached and entryView released, so the view no longer calls into the
    // cleared activity.
    entryView.setOnClickListener(null);
    entryView = null;
  }
}
