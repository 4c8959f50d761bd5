/*
 * Connects the activity's recyclerView field to the view with that id when the screen is bound.
 * The field is set to null again on unbind.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WifiConnectionActivity_ViewBinding implements Unbinder {
  private WifiConnectionActivity target;

  @UiThread
  public WifiConnectionActivity_ViewBinding(WifiConnectionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectionActivity target = this.target;
    // Clearing the target on the first unbind makes a second call fail with an exception instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
