/*
 * Connects the logout layout to WifiLogoutActivity: the constructor fills the two input fields and
 * the operator text view from source, and routes clicks on the operator view and button1 to
 * onViewClicked through debouncing listeners. A missing id or a view of the wrong type throws
 * IllegalStateException during construction.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WifiLogoutActivity_ViewBinding implements Unbinder {
  private WifiLogoutActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View tvOperatorView;

  private View button1View;

  @UiThread
  public WifiLogoutActivity_ViewBinding(final WifiLogoutActivity target, View source) {
    this.target = target;

    View view;
    target.etAlUserName = Utils.findRequiredViewAsType(source, R.id.et_al_userName, "field 'etAlUserName'", EditText.class);
    target.etAlPassword = Utils.findRequiredViewAsType(source, R.id.et_al_password, "field 'etAlPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_awl_operator, "field 'tvOperator' and method 'onViewClicked'");
    target.tvOperator = Utils.castView(view, R.id.tv_awl_operator, "field 'tvOperator'", TextView.class);
    tvOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiLogoutActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlUserName = null;
    target.etAlPassword = null;
    target.tvOperator = null;

    // Removing the listeners drops the views' references to the listeners, which capture the
    // activity.
    tvOperatorView.setOnClickListener(null);
    tvOperatorView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
