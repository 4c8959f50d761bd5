/*
 * Connects RegisterActivity to its layout. The constructor looks up each annotated view by id in
 * source, casts it and stores it in the matching field, failing with the quoted field name if a
 * view is absent or of the wrong type. Three of those views also get a click listener that
 * forwards to onViewClicked: the code button, the submit button and the operator field. They are
 * kept here so unbind can detach the listeners. unbind nulls every field and listener and may run
 * only once; a second call throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvArCodeView;

  private View button1View;

  private View tvOperatorView;

  /**
   * Every id looked up here must exist in the inflated layout, or the matching lookup throws.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etAlUserName = Utils.findRequiredViewAsType(source, R.id.et_al_userName, "field 'etAlUserName'", EditText.class);
    target.etAlUsercode = Utils.findRequiredViewAsType(source, R.id.et_al_usercode, "field 'etAlUsercode'", EditText.class);
    target.etAlPassword = Utils.findRequiredViewAsType(source, R.id.et_al_password, "field 'etAlPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ar_code, "field 'tvArCode' and method 'onViewClicked'");
    target.tvArCode = Utils.castView(view, R.id.tv_ar_code, "field 'tvArCode'", TextView.class);
    tvArCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap doesn't send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound marker: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlUserName = null;
    target.etAlUsercode = null;
    target.etAlPassword = null;
    target.tvArCode = null;
    target.tvTitle = null;
    target.button1 = null;
    target.tvOperator = null;

    // Removes the listeners so the views no longer hold references back to the activity.
    tvArCodeView.setOnClickListener(null);
    tvArCodeView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    tvOperatorView.setOnClickListener(null);
    tvOperatorView = null;
  }
}
