/*
 * Connects an ApplyDetailsFragment to its inflated layout. The constructor looks up each view by
 * resource id in source, stores it in the fragment's fields, and wires thirteen row and button
 * views to the fragment's single onClick(View). The binding keeps its own reference to every
 * clickable view. That lets unbind, which must come after construction and at most once, clear the
 * fragment's fields and then detach those listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class ApplyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and a null here is what marks the bindings
   * as already cleared.
   */
  private ApplyDetailsFragment target;

  /**
   * Each of the thirteen View fields holds one clickable view found in the constructor. They are
   * kept apart from the fragment's own fields because unbind nulls those before it removes the
   * click listeners.
   */
  private View supervisorView;

  private View nameView;

  private View sexView;

  private View idNumberView;

  private View idNumberPhotoView;

  private View studentIdPhotoView;

  private View specialtyView;

  private View studentCodeView;

  private View dormitoryView;

  private View roomView;

  private View alipayNameView;

  private View alipayView;

  private View submitView;

  @UiThread
  public ApplyDetailsFragment_ViewBinding(final ApplyDetailsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up View so the same object becomes both
    // the fragment field and the listener host.
    View view;
    // Plain lookups with no listener: findRequiredViewAsType finds the id and casts to the given
    // class in one step.
    target.rbAdfGeneral = Utils.findRequiredViewAsType(source, R.id.rb_adf_general, "field 'rbAdfGeneral'", RadioButton.class);
    target.rbAdfLeader = Utils.findRequiredViewAsType(source, R.id.rb_adf_leader, "field 'rbAdfLeader'", RadioButton.class);
    target.rgFadRedType = Utils.findRequiredViewAsType(source, R.id.rg_fad_redType, "field 'rgFadRedType'", RadioGroup.class);
    // The field named llFadApplyType is bound as a RelativeLayout, so the fragment's field must
    // have a type a RelativeLayout can be assigned to.
    target.llFadApplyType = Utils.findRequiredViewAsType(source, R.id.ll_fad_applyType, "field 'llFadApplyType'", RelativeLayout.class);
    target.tvAnlHint = Utils.findRequiredViewAsType(source, R.id.tv_anl_hint, "field 'tvAnlHint'", TextView.class);
    target.tvFadSupervisor = Utils.findRequiredViewAsType(source, R.id.tv_fad_supervisor, "field 'tvFadSupervisor'", TextView.class);
    // The description names both the field and the onClick method, so a missing ll_fad_supervisor
    // reports both uses in its error.
    view = Utils.findRequiredView(source, R.id.ll_fad_supervisor, "field 'llFadSupervisor' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before it is stored; the untyped view
    // is kept in supervisorView for unbind.
    target.llFadSupervisor = Utils.castView(view, R.id.ll_fad_supervisor, "field 'llFadSupervisor'", LinearLayout.class);
    supervisorView = view;
    // The debouncing listener calls doClick only for clicks it lets through, and every row
    // forwards to the same onClick. The fragment must therefore tell rows apart by v's id; for
    // example, a tap on ll_fad_room arrives as onClick with that LinearLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rows from name through alipay repeat the supervisor pattern: a TextView for the value,
    // then a clickable LinearLayout row.
    target.tvFadName = Utils.findRequiredViewAsType(source, R.id.tv_fad_name, "field 'tvFadName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_name, "field 'llFadName' and method 'onClick'");
    target.llFadName = Utils.castView(view, R.id.ll_fad_name, "field 'llFadName'", LinearLayout.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadSex = Utils.findRequiredViewAsType(source, R.id.tv_fad_sex, "field 'tvFadSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_sex, "field 'llFadSex' and method 'onClick'");
    target.llFadSex = Utils.castView(view, R.id.ll_fad_sex, "field 'llFadSex'", LinearLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_fad_idNumber, "field 'tvFadIdNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_idNumber, "field 'llFadIdNumber' and method 'onClick'");
    target.llFadIdNumber = Utils.castView(view, R.id.ll_fad_idNumber, "field 'llFadIdNumber'", LinearLayout.class);
    idNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID photo and student ID photo rows are bound like the text rows; what a tap on them does
    // is decided in onClick.
    target.tvFadIdNumberPhoto = Utils.findRequiredViewAsType(source, R.id.tv_fad_idNumberPhoto, "field 'tvFadIdNumberPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_idNumberPhoto, "field 'llFadIdNumberPhoto' and method 'onClick'");
    target.llFadIdNumberPhoto = Utils.castView(view, R.id.ll_fad_idNumberPhoto, "field 'llFadIdNumberPhoto'", LinearLayout.class);
    idNumberPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadStudentIdPhoto = Utils.findRequiredViewAsType(source, R.id.tv_fad_studentIdPhoto, "field 'tvFadStudentIdPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_studentIdPhoto, "field 'llFadStudentIdPhoto' and method 'onClick'");
    target.llFadStudentIdPhoto = Utils.castView(view, R.id.ll_fad_studentIdPhoto, "field 'llFadStudentIdPhoto'", LinearLayout.class);
    studentIdPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_fad_specialty, "field 'tvFadSpecialty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_specialty, "field 'llFadSpecialty' and method 'onClick'");
    target.llFadSpecialty = Utils.castView(view, R.id.ll_fad_specialty, "field 'llFadSpecialty'", LinearLayout.class);
    specialtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadStudentCode = Utils.findRequiredViewAsType(source, R.id.tv_fad_studentCode, "field 'tvFadStudentCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_studentCode, "field 'llFadStudentCode' and method 'onClick'");
    target.llFadStudentCode = Utils.castView(view, R.id.ll_fad_studentCode, "field 'llFadStudentCode'", LinearLayout.class);
    studentCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadDormitory = Utils.findRequiredViewAsType(source, R.id.tv_fad_dormitory, "field 'tvFadDormitory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_dormitory, "field 'llFadDormitory' and method 'onClick'");
    target.llFadDormitory = Utils.castView(view, R.id.ll_fad_dormitory, "field 'llFadDormitory'", LinearLayout.class);
    dormitoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadRoom = Utils.findRequiredViewAsType(source, R.id.tv_fad_room, "field 'tvFadRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_room, "field 'llFadRoom' and method 'onClick'");
    target.llFadRoom = Utils.castView(view, R.id.ll_fad_room, "field 'llFadRoom'", LinearLayout.class);
    roomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_fad_alipayName, "field 'tvFadAlipayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_alipayName, "field 'llFadAlipayName' and method 'onClick'");
    target.llFadAlipayName = Utils.castView(view, R.id.ll_fad_alipayName, "field 'llFadAlipayName'", LinearLayout.class);
    alipayNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFadAlipay = Utils.findRequiredViewAsType(source, R.id.tv_fad_alipay, "field 'tvFadAlipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fad_alipay, "field 'llFadAlipay' and method 'onClick'");
    target.llFadAlipay = Utils.castView(view, R.id.ll_fad_alipay, "field 'llFadAlipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button has no companion TextView; it is cast to Button and routes to the same
    // onClick as the rows.
    view = Utils.findRequiredView(source, R.id.btn_fad_submit, "field 'btnFadSubmit' and method 'onClick'");
    target.btnFadSubmit = Utils.castView(view, R.id.btn_fad_submit, "field 'btnFadSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be cleared at once while the fragment's
    // fields are still reachable.
    ApplyDetailsFragment target = this.target;
    // A second unbind finds target null and throws, so callers must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields the constructor set, so the fragment holds no references to the
    // bound views.
    target.rbAdfGeneral = null;
    target.rbAdfLeader = null;
    target.rgFadRedType = null;
    target.llFadApplyType = null;
    target.tvAnlHint = null;
    target.tvFadSupervisor = null;
    target.llFadSupervisor = null;
    target.tvFadName = null;
    target.llFadName = null;
    target.tvFadSex = null;
    target.llFadSex = null;
    target.tvFadIdNumber = null;
    target.llFadIdNumber = null;
    target.tvFadIdNumberPhoto = null;
    target.llFadIdNumberPhoto = null;
    target.tvFadStudentIdPhoto = null;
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
    target.btnFadSubmit = null;

    // Listeners are detached through the binding's own view references, since the fragment fields
    // above are already null; each reference is then dropped.
    supervisorView.setOnClickListener(null);
    supervisorView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    idNumberView.setOnClickListener(null);
    idNumberView = null;
    idNumberPhotoView.setOnClickListener(null);
    idNumberPhotoView = null;
    studentIdPhotoView.setOnClickListener(null);
    studentIdPhotoView = null;
    specialtyView.setOnClickListener(null);
    specialtyView = null;
    studentCodeView.setOnClickListener(null);
    studentCodeView = null;
    dormitoryView.setOnClickListener(null);
    dormitoryView = null;
    roomView.setOnClickListener(null);
    roomView = null;
    alipayNameView.setOnClickListener(null);
    alipayNameView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    // The submit button is the last listener removed; after this the binding holds no views and no
    // fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
