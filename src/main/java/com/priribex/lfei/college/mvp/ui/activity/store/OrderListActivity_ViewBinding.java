/*
 * Binds OrderListActivity's tab layout, search icon and view pager from the inflated layout by id,
 * each cast to its widget type, and clears those three fields again on unbind.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.ivHeaderSearch = Utils.findRequiredViewAsType(source, R.id.ivHeaderSearch, "field 'ivHeaderSearch'", ImageView.class);
    target.amoViwePager = Utils.findRequiredViewAsType(source, R.id.amo_viwePager, "field 'amoViwePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A null target marks bindings that were already released, so unbind may run only once per
    // binding and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.ivHeaderSearch = null;
    target.amoViwePager = null;
  }
}
