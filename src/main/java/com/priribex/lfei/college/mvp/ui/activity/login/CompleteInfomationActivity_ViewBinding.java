/*
 * Looks up the activity's views by id, casts them into its fields, and sends clicks on the photo,
 * school, date and android.R.id.button1 views to onViewClicked. unbind clears those fields and
 * listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;

public class CompleteInfomationActivity_ViewBinding implements Unbinder {
  private CompleteInfomationActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View ivPhotoView;

  private View etSchoolView;

  private View etDateView;

  private View button1View;

  @UiThread
  public CompleteInfomationActivity_ViewBinding(final CompleteInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier bound click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rbBoy'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rbGirl'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", DeleteableEdittext.class);
    view = Utils.findRequiredView(source, R.id.et_school, "field 'etSchool' and method 'onViewClicked'");
    target.etSchool = Utils.castView(view, R.id.et_school, "field 'etSchool'", TextView.class);
    etSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onViewClicked'");
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", TextView.class);
    etDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // button1 has no field; it is bound only for its click.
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
    CompleteInfomationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a later unbind call fails fast.
    this.target = null;

    target.ivPhoto = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.rgSex = null;
    target.etNick = null;
    target.etSchool = null;
    target.etDate = null;
    target.toolbar = null;

    // Listeners are removed so the views no longer reach the activity.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    etSchoolView.setOnClickListener(null);
    etSchoolView = null;
    etDateView.setOnClickListener(null);
    etDateView = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
