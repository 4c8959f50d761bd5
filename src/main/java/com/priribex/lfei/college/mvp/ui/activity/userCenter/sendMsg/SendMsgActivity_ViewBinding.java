/*
 * Binds SendMsgActivity's views after its layout is set. It looks up each required view in the
 * source hierarchy, stores it in the activity's fields, and sends clicks on the area field, target
 * field and send button to onViewClicked through debouncing listeners. The clickable views are
 * kept here so unbind can detach their listeners later.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class SendMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set only while the views are bound. unbind clears it first, so a second unbind throws
   * IllegalStateException.
   */
  private SendMsgActivity target;

  private View schoolAreaView;

  private View targetView;

  private View button1View;

  @UiThread
  public SendMsgActivity_ViewBinding(final SendMsgActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView fails with this description if the id is missing from the layout, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_asm_schoolArea, "field 'tvAsmSchoolArea' and method 'onViewClicked'");
    target.tvAsmSchoolArea = Utils.castView(view, R.id.tv_asm_schoolArea, "field 'tvAsmSchoolArea'", TextView.class);
    schoolAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asm_target, "field 'tvAsmTarget' and method 'onViewClicked'");
    target.tvAsmTarget = Utils.castView(view, R.id.tv_asm_target, "field 'tvAsmTarget'", TextView.class);
    targetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAsmContent = Utils.findRequiredViewAsType(source, R.id.et_asm_content, "field 'etAsmContent'", EditText.class);
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    button1View = view;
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
    SendMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAsmSchoolArea = null;
    target.tvAsmTarget = null;
    target.etAsmContent = null;

    // Removing the listeners, and not only nulling the fields, stops the views from holding
    // callbacks into the activity.
    schoolAreaView.setOnClickListener(null);
    schoolAreaView = null;
    targetView.setOnClickListener(null);
    targetView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
