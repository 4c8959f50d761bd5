/*
 * Connects MobileServiceActivity's four view fields to views in its layout and releases them
 * afterwards. The constructor looks up each field by id in the source view and casts it to the
 * field's type. unbind sets all four fields back to null and drops the target.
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
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class MobileServiceActivity_ViewBinding implements Unbinder {
  private MobileServiceActivity target;

  @UiThread
  public MobileServiceActivity_ViewBinding(MobileServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, and it names the field in the message.
    target.myProgressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'myProgressBar'", ProgressBar.class);
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileServiceActivity target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.wvContainer = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;
  }
}
