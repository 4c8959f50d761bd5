/*
 * Wires AboutActivity's progress bar and WebView fields to views found under the source view, and
 * unbind clears them. Each lookup throws when the id is missing or the view has another type,
 * naming the quoted field in the message.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.myProgressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'myProgressBar'", ProgressBar.class);
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.myProgressBar = null;
    target.wvContainer = null;
  }
}
