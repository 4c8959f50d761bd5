/*
 * Binds EvaluateCreateActivity's views from an inflated layout. The constructor finds the text
 * field, rating bar and star layout by id, stores them in the activity's fields, and sends clicks
 * on the android.R.id.button1 view to onViewClicked. unbind undoes all of this and can run only
 * once.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class EvaluateCreateActivity_ViewBinding implements Unbinder {
  private EvaluateCreateActivity target;

  private View button1View;

  @UiThread
  public EvaluateCreateActivity_ViewBinding(final EvaluateCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.etAenContent = Utils.findRequiredViewAsType(source, R.id.et_aen_content, "field 'etAenContent'", EditText.class);
    target.rbAenNumber = Utils.findRequiredViewAsType(source, R.id.rb_aen_number, "field 'rbAenNumber'", RatingBar.class);
    target.rlAenStar = Utils.findRequiredViewAsType(source, R.id.rl_aen_star, "field 'rlAenStar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onViewClicked'");
    button1View = view;
    // DebouncingOnClickListener drops a click that comes straight after another, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateCreateActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAenContent = null;
    target.rbAenNumber = null;
    target.rlAenStar = null;

    button1View.setOnClickListener(null);
    button1View = null;
  }
}
