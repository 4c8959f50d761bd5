/*
 * Connects MobileServiceSimpleActivity's annotated fields to views found under the given root and
 * routes clicks on the header entry to onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls every bound field, removes the click listener and drops its own
 * references, and because it clears target first it can succeed only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.mobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class MobileServiceSimpleActivity_ViewBinding implements Unbinder {
  private MobileServiceSimpleActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View headEntryView;

  @UiThread
  public MobileServiceSimpleActivity_ViewBinding(final MobileServiceSimpleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message.
    target.myProgressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'myProgressBar'", ProgressBar.class);
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View because the same instance is cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvHeadEntry' and method 'onViewClicked'");
    target.tvHeadEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvHeadEntry'", TextView.class);
    headEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileServiceSimpleActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.wvContainer = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
    target.tvHeadEntry = null;

    headEntryView.setOnClickListener(null);
    headEntryView = null;
  }
}
