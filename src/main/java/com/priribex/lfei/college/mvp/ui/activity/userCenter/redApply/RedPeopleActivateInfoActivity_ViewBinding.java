/*
 * Links RedPeopleActivateInfoActivity's annotated fields and its click handler to views in a
 * source view through Butter Knife's Unbinder contract. The constructor looks up each required id,
 * casts it to the field's type and stores it on the activity. It also attaches debouncing
 * listeners to the phone row and to both audit buttons, each of which forwards to onViewClicked.
 * unbind reverses all of this by clearing every field and detaching the three listeners, and it
 * may run only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class RedPeopleActivateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks bindings that were already released.
   */
  private RedPeopleActivateInfoActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners afterwards.
   */
  private View llFadPhoneView;

  private View btnFadPassView;

  private View btnFadRefuseView;

  @UiThread
  public RedPeopleActivateInfoActivity_ViewBinding(final RedPeopleActivateInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.llArpiHandler = Utils.findRequiredViewAsType(source, R.id.ll_arpi_handler, "field 'llArpiHandler'", LinearLayout.class);
    target.tvFadApplyType = Utils.findRequiredViewAsType(source, R.id.tv_fad_applyType, "field 'tvFadApplyType'", TextView.class);
    target.tvFadName = Utils.findRequiredViewAsType(source, R.id.tv_fad_name, "field 'tvFadName'", TextView.class);
    target.tvFadPhone = Utils.findRequiredViewAsType(source, R.id.tv_fad_phone, "field 'tvFadPhone'", TextView.class);
    // The phone row is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_fad_phone, "field 'llFadPhone' and method 'onViewClicked'");
    target.llFadPhone = Utils.castView(view, R.id.ll_fad_phone, "field 'llFadPhone'", LinearLayout.class);
    llFadPhoneView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFadSchool = Utils.findRequiredViewAsType(source, R.id.tv_fad_school, "field 'tvFadSchool'", TextView.class);
    target.tvFadSchoolArea = Utils.findRequiredViewAsType(source, R.id.tv_fad_school_area, "field 'tvFadSchoolArea'", TextView.class);
    target.tvFadTime = Utils.findRequiredViewAsType(source, R.id.tv_fad_time, "field 'tvFadTime'", TextView.class);
    target.tvArpaiContent = Utils.findRequiredViewAsType(source, R.id.tv_arpai_content, "field 'tvArpaiContent'", TextView.class);
    target.tvFadActivateResult = Utils.findRequiredViewAsType(source, R.id.tv_fad_activate_result, "field 'tvFadActivateResult'", TextView.class);
    target.tvFadActivateTime = Utils.findRequiredViewAsType(source, R.id.tv_fad_activate_time, "field 'tvFadActivateTime'", TextView.class);
    target.tvArpaiActivateDescribe = Utils.findRequiredViewAsType(source, R.id.tv_arpai_activate_describe, "field 'tvArpaiActivateDescribe'", TextView.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.llAudit, "field 'llAudit'", LinearLayout.class);
    // The pass and refuse buttons have no fields; they are bound only to route clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_fad_pass, "method 'onViewClicked'");
    btnFadPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fad_refuse, "method 'onViewClicked'");
    btnFadRefuseView = view;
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
    RedPeopleActivateInfoActivity target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llArpiHandler = null;
    target.tvFadApplyType = null;
    target.tvFadName = null;
    target.tvFadPhone = null;
    target.llFadPhone = null;
    target.tvFadSchool = null;
    target.tvFadSchoolArea = null;
    target.tvFadTime = null;
    target.tvArpaiContent = null;
    target.tvFadActivateResult = null;
    target.tvFadActivateTime = null;
    target.tvArpaiActivateDescribe = null;
    target.llAudit = null;

    // Listeners are detached so the views no longer hold the activity through their anonymous
    // listeners.
    llFadPhoneView.setOnClickListener(null);
    llFadPhoneView = null;
    btnFadPassView.setOnClickListener(null);
    btnFadPassView = null;
    btnFadRefuseView.setOnClickListener(null);
    btnFadRefuseView = null;
  }
}
