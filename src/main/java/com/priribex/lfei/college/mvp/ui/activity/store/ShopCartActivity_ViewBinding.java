/*
 * ButterKnife view binding for ShopCartActivity: the constructor looks up each annotated view in
 * the source view and assigns it to the activity's fields. It also wires the all-select and buy
 * views to onViewClicked, keeping them in fields so unbind can detach the listeners. unbind clears
 * the fields and may run only once per binding.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  private View allSelectView;

  private View buyView;

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadEntry = Utils.findRequiredViewAsType(source, R.id.tvHeadEntry, "field 'tvHeadEntry'", TextView.class);
    // A required lookup throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_asc_allSelect, "field 'ivAscAllSelect' and method 'onViewClicked'");
    target.ivAscAllSelect = Utils.castView(view, R.id.iv_asc_allSelect, "field 'ivAscAllSelect'", ImageView.class);
    allSelectView = view;
    // The debouncing listener collapses rapid repeat clicks, so onViewClicked is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAscAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_asc_allSelect, "field 'llAscAllSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_asc_buy, "field 'tvAscBuy' and method 'onViewClicked'");
    target.tvAscBuy = Utils.castView(view, R.id.tv_asc_buy, "field 'tvAscBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAscMoney = Utils.findRequiredViewAsType(source, R.id.tv_asc_money, "field 'tvAscMoney'", TextView.class);
    target.rlAscCartBuy = Utils.findRequiredViewAsType(source, R.id.rl_asc_cartBuy, "field 'rlAscCartBuy'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadEntry = null;
    target.ivAscAllSelect = null;
    target.llAscAllSelect = null;
    target.tvAscBuy = null;
    target.tvAscMoney = null;
    target.rlAscCartBuy = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
