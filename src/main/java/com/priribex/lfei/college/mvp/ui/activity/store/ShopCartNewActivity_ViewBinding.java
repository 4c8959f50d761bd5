/*
 * Binds ShopCartNewActivity's nine view fields to views found under the given root and sends
 * clicks on four of them, the select-all icon, checkout, header entry and delete, to the
 * activity's onViewClicked through debouncing listeners. Each clickable view is also kept in its
 * own field so unbind can detach its listener. unbind nulls all nine target fields, removes the
 * four listeners and drops those references; because it clears target first, a second call fails.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class ShopCartNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null target marks the binding as already released.
   */
  private ShopCartNewActivity target;

  private View allSelectView;

  private View buyView;

  private View headEntryView;

  private View deleteView;

  @UiThread
  public ShopCartNewActivity_ViewBinding(final ShopCartNewActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing one of these ids or holding the wrong view
    // type fails here at construction, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Clickable views are found as plain View so the same instance is cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_asc_allSelect, "field 'ivAscAllSelect' and method 'onViewClicked'");
    target.ivAscAllSelect = Utils.castView(view, R.id.iv_asc_allSelect, "field 'ivAscAllSelect'", ImageView.class);
    allSelectView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener; select-all clicks reach onViewClicked only through
    // iv_asc_allSelect.
    target.llAscAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_asc_allSelect, "field 'llAscAllSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_asc_buy, "field 'tvAscBuy' and method 'onViewClicked'");
    target.tvAscBuy = Utils.castView(view, R.id.tv_asc_buy, "field 'tvAscBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAscMoney = Utils.findRequiredViewAsType(source, R.id.tv_asc_money, "field 'tvAscMoney'", TextView.class);
    target.rlAscCartBuy = Utils.findRequiredViewAsType(source, R.id.rl_asc_cartBuy, "field 'rlAscCartBuy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvHeaderEntry' and method 'onViewClicked'");
    target.tvHeaderEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvHeaderEntry'", TextView.class);
    headEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asc_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_asc_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartNewActivity target = this.target;
    // Refuses a second call instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivAscAllSelect = null;
    target.llAscAllSelect = null;
    target.tvAscBuy = null;
    target.tvAscMoney = null;
    target.rlAscCartBuy = null;
    target.tvHeaderEntry = null;
    target.tvDelete = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes, which capture target.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    headEntryView.setOnClickListener(null);
    headEntryView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
