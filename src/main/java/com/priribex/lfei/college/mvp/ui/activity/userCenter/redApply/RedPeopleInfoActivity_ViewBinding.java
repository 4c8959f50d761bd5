/*
 * Connects the views of the red-people detail layout to fields of RedPeopleInfoActivity, and sends
 * taps on five of those views to one handler, onViewClicked. The constructor looks up each view by
 * id in the source view. It assigns the display views straight to the activity's fields. It keeps
 * the five clickable views in its own fields so that unbind can later detach their listeners.
 * unbind is meant to run once, after the constructor: it nulls the activity's fields and clears
 * the listeners, and a second call throws because target is already null.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class RedPeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private RedPeopleInfoActivity target;

  /**
   * Only the clickable views are kept here, because they are the only ones with listeners that
   * unbind has to remove.
   */
  private View viewPass;

  private View viewRefuse;

  private View viewPririBex;

  private View viewTransfer;

  private View viewHeader;

  @UiThread
  public RedPeopleInfoActivity_ViewBinding(final RedPeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts the view to the given
    // class, throwing if it is missing or of another type; the quoted text names the field in that
    // error.
    target.tvFadApplyType = Utils.findRequiredViewAsType(source, R.id.tv_fad_applyType, "field 'tvFadApplyType'", TextView.class);
    target.tvFadSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_fad_supervisor, "field 'tvFadSupervisor'", TextView.class);
    target.tvFadName = Utils.findRequiredViewAsType(source, R.id.tv_fad_name, "field 'tvFadName'", TextView.class);
    target.llFadName = Utils.findRequiredViewAsType(source, R.id.ll_fad_name, "field 'llFadName'", LinearLayout.class);
    target.tvFadSex = Utils.findRequiredViewAsType(source, R.id.tv_fad_sex, "", TextView.class);
    target.llFadSex = Utils.findRequiredViewAsType(source, R.id.ll_fad_sex, "", LinearLayout.class);
    target.tvFadIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_fad_idNumber, "field 'tvFadIdNumber'", TextView.class);
    target.llFadIdNumber = Utils.findRequiredViewAsType(source, R.id.ll_fad_idNumber, "field 'llFadIdNumber'", LinearLayout.class);
    target.ivArpiIdCard = Utils.findRequiredViewAsType(source, R.id.iv_arpi_idCard, "field 'ivArpiIdCard'", ImageView.class);
    target.ivArpiIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_arpi_idCardBack, "field 'ivArpiIdCardBack'", ImageView.class);
    target.llFadIdNumberPhoto = Utils.findRequiredViewAsType(source, R.id.ll_fad_idNumberPhoto, "field 'llFadIdNumberPhoto'", LinearLayout.class);
    target.ivArpiStudentPhoto = Utils.findRequiredViewAsType(source, R.id.iv_arpi_studentPhoto, "field 'ivArpiStudentPhoto'", ImageView.class);
    target.llFadStudentIdPhoto = Utils.findRequiredViewAsType(source, R.id.ll_fad_studentIdPhoto, "field 'llFadStudentIdPhoto'", LinearLayout.class);
    target.tvFadSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_fad_specialty, "field 'tvFadSpecialty'", TextView.class);
    target.llFadSpecialty = Utils.findRequiredViewAsType(source, R.id.ll_fad_specialty, "field 'llFadSpecialty'", LinearLayout.class);
    target.tvFadStudentCode = Utils.findRequiredViewAsType(source, R.id.tv_fad_studentCode, "field 'tvFadStudentCode'", TextView.class);
    target.llFadStudentCode = Utils.findRequiredViewAsType(source, R.id.ll_fad_studentCode, "field 'llFadStudentCode'", LinearLayout.class);
    target.tvFadDormitory = Utils.findRequiredViewAsType(source, R.id.tv_fad_dormitory, "field 'tvFadDormitory'", TextView.class);
    target.llFadDormitory = Utils.findRequiredViewAsType(source, R.id.ll_fad_dormitory, "field 'llFadDormitory'", LinearLayout.class);
    target.tvFadRoom = Utils.findRequiredViewAsType(source, R.id.tv_fad_room, "field 'tvFadRoom'", TextView.class);
    target.llFadRoom = Utils.findRequiredViewAsType(source, R.id.ll_fad_room, "field 'llFadRoom'", LinearLayout.class);
    target.tvFadAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_fad_alipayName, "field 'tvFadAlipayName'", TextView.class);
    target.llFadAlipayName = Utils.findRequiredViewAsType(source, R.id.ll_fad_alipayName, "field 'llFadAlipayName'", LinearLayout.class);
    target.tvFadAlipay = Utils.findRequiredViewAsType(source, R.id.tv_fad_alipay, "field 'tvFadAlipay'", TextView.class);
    target.llFadAlipay = Utils.findRequiredViewAsType(source, R.id.ll_fad_alipay, "field 'llFadAlipay'", LinearLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_fad_header, "field 'tvHeader'", TextView.class);
    target.llHandler = Utils.findRequiredViewAsType(source, R.id.ll_arpi_handler, "field 'llHandler'", LinearLayout.class);
    target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_arpi_already, "field 'tvAlready'", TextView.class);
    target.tvPririBex = Utils.findRequiredViewAsType(source, R.id.tv_fad_priribex, "field 'tvPririBex'", TextView.class);
    // All five clickable views share onViewClicked, so the activity has to tell them apart from
    // the View argument it receives.
    view = Utils.findRequiredView(source, R.id.btn_fad_pass, "method 'onViewClicked'");
    viewPass = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fad_refuse, "method 'onViewClicked'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Besides the buttons, the two row layouts ll_fad_priribex and ll_fad_header are also wired as
    // tap targets through the same handler.
    view = Utils.findRequiredView(source, R.id.ll_fad_priribex, "method 'onViewClicked'");
    viewPririBex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fad_transfer, "method 'onViewClicked'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fad_header, "method 'onViewClicked'");
    viewHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding: it clears the activity's view fields, then removes the listeners from
   * the five kept views and drops them.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPeopleInfoActivity target = this.target;
    // A second call stops here with an exception, instead of reaching the field resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the resets, so the binding counts as released from this point even
    // though the local copy is still used below.
    this.target = null;

    // After these resets the activity no longer holds any view from this layout.
    target.tvFadApplyType = null;
    target.tvFadSupervisor = null;
    target.tvFadName = null;
    target.llFadName = null;
    target.tvFadSex = null;
    target.llFadSex = null;
    target.tvFadIdNumber = null;
    target.llFadIdNumber = null;
    target.ivArpiIdCard = null;
    target.ivArpiIdCardBack = null;
    target.llFadIdNumberPhoto = null;
    target.ivArpiStudentPhoto = null;
    target.llFadStudentIdPhoto = null;
    target.tvFadSpecialty = null;
    target.llFadSpecialty = null;
    target.tvFadStudentCode = null;
    target.llFadStudentCode = null;
    target.tvFadDormitory = null;
    target.llFadDormitory = null;
    target.tvFadRoom = null;
    target.llFadRoom = null;
    target.tvFadAlipayName = null;
    target.llFadAlipayName = null;
    target.tvFadAlipay = null;
    target.llFadAlipay = null;
    target.tvHeader = null;
    target.llHandler = null;
    target.tvAlready = null;
    target.tvPririBex = null;

    // Each listener is removed before its reference is dropped, since the listener holds the final
    // target and would otherwise keep calling into the activity.
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewPririBex.setOnClickListener(null);
    viewPririBex = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewHeader.setOnClickListener(null);
    viewHeader = null;
  }
}
