/*
 * Binds SelectImageActivity's layout views to its fields and routes clicks on both images and the
 * submit button to its onClick. The constructor finds each view by id, sets the field and attaches
 * a click forwarder. unbind reverses all of this, so it may run only once per binding.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class SelectImageActivity_ViewBinding implements Unbinder {
  private SelectImageActivity target;

  /**
   * These three clickable views are kept so that unbind can detach their listeners.
   */
  private View viewAsiFront;

  private View viewAsiBack;

  private View viewAsiSubmit;

  @UiThread
  public SelectImageActivity_ViewBinding(final SelectImageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id, so a
    // missing view stops binding at once.
    target.tvAsiHint = Utils.findRequiredViewAsType(source, R.id.tv_asi_hint, "field 'tvAsiHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_asi_front, "field 'ivAsiFront' and method 'onClick'");
    target.ivAsiFront = Utils.castView(view, R.id.iv_asi_front, "field 'ivAsiFront'", ImageView.class);
    viewAsiFront = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_asi_back, "field 'ivAsiBack' and method 'onClick'");
    target.ivAsiBack = Utils.castView(view, R.id.iv_asi_back, "field 'ivAsiBack'", ImageView.class);
    viewAsiBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_asi_submit, "field 'btnAsiSubmit' and method 'onClick'");
    target.btnAsiSubmit = Utils.castView(view, R.id.btn_asi_submit, "field 'btnAsiSubmit'", Button.class);
    viewAsiSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageActivity target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAsiHint = null;
    target.ivAsiFront = null;
    target.ivAsiBack = null;
    target.btnAsiSubmit = null;
    target.textView = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    viewAsiFront.setOnClickListener(null);
    viewAsiFront = null;
    viewAsiBack.setOnClickListener(null);
    viewAsiBack = null;
    viewAsiSubmit.setOnClickListener(null);
    viewAsiSubmit = null;
  }
}
