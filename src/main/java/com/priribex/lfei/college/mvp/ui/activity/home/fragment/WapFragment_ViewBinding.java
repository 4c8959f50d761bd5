/*
 * Looks up four required views in source and assigns them to WapFragment's fields, failing at bind
 * time if an id is missing or has another type. unbind clears the same fields once, and a second
 * call throws IllegalStateException. No listeners are installed, so there is nothing else to
 * detach.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WapFragment_ViewBinding implements Unbinder {
  private WapFragment target;

  @UiThread
  public WapFragment_ViewBinding(WapFragment target, View source) {
    this.target = target;

    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.vs_error, "field 'viewStub'", ViewStub.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which is why WapFragment's web callbacks check
    // loadingProgress and viewStub before using them.
    target.wvContainer = null;
    target.loadingProgress = null;
    target.viewStub = null;
    target.swipeRefreshLayout = null;
  }
}
