/*
 * Connects MoreActivity's fields and click handler to views found under the source view. Text
 * views and edit texts are looked up and cast by id. The height row, the weight row and the
 * platform button1 each also get a listener that forwards to onViewClicked. Those three views are
 * kept in fields so unbind can remove their listeners after clearing every activity field.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Kept only so unbind can detach this row's listener; the activity's llAmHeight field is cleared
   * separately.
   */
  private View heightView;

  private View weightView;

  /**
   * button1 has no activity field, so this reference is the only way unbind reaches its listener.
   */
  private View button1View;

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmHeight = Utils.findRequiredViewAsType(source, R.id.tv_am_height, "field 'tvAmHeight'", TextView.class);
    // The view is found once and then cast, so the same instance serves both the field and the
    // listener. The message names the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ll_am_height, "field 'llAmHeight' and method 'onViewClicked'");
    target.llAmHeight = Utils.castView(view, R.id.ll_am_height, "field 'llAmHeight'", LinearLayout.class);
    heightView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap does not open two pickers or send two edits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmWight = Utils.findRequiredViewAsType(source, R.id.tv_am_wight, "field 'tvAmWight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_am_weight, "field 'llAmWeight' and method 'onViewClicked'");
    target.llAmWeight = Utils.castView(view, R.id.ll_am_weight, "field 'llAmWeight'", LinearLayout.class);
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAmRealname = Utils.findRequiredViewAsType(source, R.id.et_am_realname, "field 'etAmRealname'", EditText.class);
    target.etAmStudentno = Utils.findRequiredViewAsType(source, R.id.et_am_studentno, "field 'etAmStudentno'", EditText.class);
    target.etAmIdcard = Utils.findRequiredViewAsType(source, R.id.et_am_idcard, "field 'etAmIdcard'", EditText.class);
    target.etAmMajor = Utils.findRequiredViewAsType(source, R.id.et_am_major, "field 'etAmMajor'", EditText.class);
    target.etAmClass = Utils.findRequiredViewAsType(source, R.id.et_am_class, "field 'etAmClass'", EditText.class);
    target.etAmDormitory = Utils.findRequiredViewAsType(source, R.id.et_am_dormitory, "field 'etAmDormitory'", EditText.class);
    target.etAmRoom = Utils.findRequiredViewAsType(source, R.id.et_am_room, "field 'etAmRoom'", EditText.class);
    // The submit button uses the platform id and binds only a method, so it is looked up without a
    // cast.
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
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvAmHeight = null;
    target.llAmHeight = null;
    target.tvAmWight = null;
    target.llAmWeight = null;
    target.etAmRealname = null;
    target.etAmStudentno = null;
    target.etAmIdcard = null;
    target.etAmMajor = null;
    target.etAmClass = null;
    target.etAmDormitory = null;
    target.etAmRoom = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity from views
    // that may outlive this binding.
    heightView.setOnClickListener(null);
    heightView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
