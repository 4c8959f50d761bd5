/*
 * Connects the login layout to WifiLoginActivity: the constructor looks up each view by id in
 * source, fills the activity's view fields, and routes five clickable views to the single
 * onViewClicked method, which tells them apart by view id. Every lookup is required, so a missing
 * id or a view of the wrong type throws IllegalStateException during construction. unbind reverses
 * all of this exactly once, nulling the activity's fields and detaching every listener.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class WifiLoginActivity_ViewBinding implements Unbinder {
  private WifiLoginActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View tvWifiView;

  private View tvOperatorView;

  private View button1View;

  private View forgetPwdView;

  private View selectAccountView;

  @UiThread
  public WifiLoginActivity_ViewBinding(final WifiLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAlUserName = Utils.findRequiredViewAsType(source, R.id.et_al_userName, "field 'etAlUserName'", EditText.class);
    target.etAlPassword = Utils.findRequiredViewAsType(source, R.id.et_al_password, "field 'etAlPassword'", EditText.class);
    target.rbAwlRemeber = Utils.findRequiredViewAsType(source, R.id.rb_awl_remeber, "field 'rbAwlRemeber'", CheckBox.class);
    target.rbAwlAuto = Utils.findRequiredViewAsType(source, R.id.rb_awl_auto, "field 'rbAwlAuto'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_awl_wifi, "field 'tvWifi' and method 'onViewClicked'");
    target.tvWifi = Utils.castView(view, R.id.tv_awl_wifi, "field 'tvWifi'", TextView.class);
    tvWifiView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until its re-enable message,
    // posted to the main thread, has run, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_awl_operator, "field 'tvOperator' and method 'onViewClicked'");
    target.tvOperator = Utils.castView(view, R.id.tv_awl_operator, "field 'tvOperator'", TextView.class);
    tvOperatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // button1 and the two views below are bound for clicks only; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_al_forgetpwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_awl_selectAccount, "method 'onViewClicked'");
    selectAccountView = view;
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
    WifiLoginActivity target = this.target;
    // Clearing target before the work below means a second unbind call finds null and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlUserName = null;
    target.etAlPassword = null;
    target.rbAwlRemeber = null;
    target.rbAwlAuto = null;
    target.tvWifi = null;
    target.tvOperator = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture the activity.
    tvWifiView.setOnClickListener(null);
    tvWifiView = null;
    tvOperatorView.setOnClickListener(null);
    tvOperatorView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
  }
}
