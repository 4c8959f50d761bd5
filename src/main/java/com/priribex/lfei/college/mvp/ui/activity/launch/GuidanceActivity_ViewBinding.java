/*
 * ButterKnife binding for GuidanceActivity: it finds the banner and the button in the source view
 * and stores them in the activity's fields. It routes debounced button clicks to onViewClicked.
 * unbind clears all of these.
 */
package com.priribex.lfei.college.mvp.ui.activity.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.youth.banner.Banner;

public class GuidanceActivity_ViewBinding implements Unbinder {
  private GuidanceActivity target;

  private View button1View;

  @UiThread
  public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Required lookup: a layout without this id makes binding fail with an exception naming the
    // field and method.
    view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    // A debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled.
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
    GuidanceActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.button1 = null;

    // Removing the listener drops the view's reference to the activity.
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
