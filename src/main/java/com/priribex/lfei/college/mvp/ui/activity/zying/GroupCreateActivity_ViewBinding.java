/*
 * Butter Knife binding for GroupCreateActivity: it stores the two text fields found by id in the
 * given view and sends clicks on the android.R.id.button1 view to onViewClicked. unbind clears
 * these and may run only once.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class GroupCreateActivity_ViewBinding implements Unbinder {
  private GroupCreateActivity target;

  private View buttonView;

  @UiThread
  public GroupCreateActivity_ViewBinding(GroupCreateActivity target, View source) {
    this.target = target;

    target.etAicName = Utils.findRequiredViewAsType(source, R.id.et_aic_name, "field 'etAicName'", EditText.class);
    target.etAicIntro = Utils.findRequiredViewAsType(source, R.id.et_aic_intro, "field 'etAicIntro'", EditText.class);
    // The button has no field in the activity, so the binding keeps it in buttonView in order to
    // remove the click listener on unbind.
    View view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCreateActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAicName = null;
    target.etAicIntro = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
