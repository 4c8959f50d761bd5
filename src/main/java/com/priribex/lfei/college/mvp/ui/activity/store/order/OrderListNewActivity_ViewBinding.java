/*
 * Binds OrderListNewActivity's tab layout, filter icon, pager and spacer view to its fields,
 * failing at once if an id is missing or has another type. Taps on the filter icon go through a
 * debounced listener to onViewClicked. unbind clears the fields and the listener, and may run only
 * once.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class OrderListNewActivity_ViewBinding implements Unbinder {
  private OrderListNewActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been nulled.
   */
  private View viewIvHeaderEntry;

  @UiThread
  public OrderListNewActivity_ViewBinding(final OrderListNewActivity target, View source) {
    this.target = target;

    View view;
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivHeaderEntry' and method 'onViewClicked'");
    target.ivHeaderEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivHeaderEntry'", ImageView.class);
    viewIvHeaderEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.amoViwePager = Utils.findRequiredViewAsType(source, R.id.amo_viwePager, "field 'amoViwePager'", ViewPager.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListNewActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.ivHeaderEntry = null;
    target.amoViwePager = null;
    target.viewSpace = null;

    // Removing the listener drops its reference to the activity before the saved view is released.
    viewIvHeaderEntry.setOnClickListener(null);
    viewIvHeaderEntry = null;
  }
}
