/*
 * Connects LoginActivity's layout to its fields and clicks. The two edit texts and the back image
 * are required lookups assigned to the activity. The login button (android.R.id.button1), the
 * register link and the forget-password link each get a debouncing listener that calls
 * onViewClicked. Those three views are kept so unbind can remove their listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are stored here only for unbind, since these three have no matching field
   * on the activity.
   */
  private View viewButton1;

  private View viewRegister;

  private View viewForgetpwd;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etAlUserName = Utils.findRequiredViewAsType(source, R.id.et_al_userName, "field 'etAlUserName'", EditText.class);
    target.etAlPassword = Utils.findRequiredViewAsType(source, R.id.et_al_password, "field 'etAlPassword'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    // A required lookup fails with the given description if the view is absent, so the layout must
    // contain all six bound ids.
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_al_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_al_forgetpwd, "method 'onViewClicked'");
    viewForgetpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlUserName = null;
    target.etAlPassword = null;
    target.ivBack = null;

    // Listeners are detached so the views no longer hold references back to the activity through
    // the anonymous listeners.
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetpwd.setOnClickListener(null);
    viewForgetpwd = null;
  }
}
