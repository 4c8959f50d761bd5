/*
 * Binds the sort tabs, list, empty view and refresh layout of a goods-list screen to
 * GoodsListActivity's fields and routes six click targets to its onViewClicked, under
 * ButterKnife's Unbinder contract. The constructor finds each view by id under the given root,
 * casts it where a field needs it and keeps every clickable view in a private field. unbind uses
 * those fields to detach the listeners, nulls the activity's view fields, and throws if called a
 * second time.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, so a second unbind call can be detected.
   */
  private GoodsListActivity target;

  /**
   * References to clickable views, kept only so unbind can remove their listeners. Three of them
   * have no activity field at all.
   */
  private View viewRlFsType;

  private View viewRlFsSales;

  private View viewRlFsPrice;

  private View viewIvHeaderEntry;

  private View viewEtHeaderSearch;

  private View viewFabShopcart;

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws an IllegalStateException naming the quoted field, so
    // layout mismatches fail when the screen is bound.
    target.tvFsType = Utils.findRequiredViewAsType(source, R.id.tv_fs_type, "field 'tvFsType'", TextView.class);
    // Each tab container becomes both a field and a click target. Its debouncing listener passes
    // the view to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_fs_type, "field 'rlFsType' and method 'onViewClicked'");
    target.rlFsType = Utils.castView(view, R.id.rl_fs_type, "field 'rlFsType'", FrameLayout.class);
    viewRlFsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFsSales = Utils.findRequiredViewAsType(source, R.id.tv_fs_sales, "field 'tvFsSales'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fs_sales, "field 'rlFsSales' and method 'onViewClicked'");
    target.rlFsSales = Utils.castView(view, R.id.rl_fs_sales, "field 'rlFsSales'", FrameLayout.class);
    viewRlFsSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFsPrice = Utils.findRequiredViewAsType(source, R.id.tv_fs_price, "field 'tvFsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fs_price, "field 'rlFsPrice' and method 'onViewClicked'");
    target.rlFsPrice = Utils.castView(view, R.id.rl_fs_price, "field 'rlFsPrice'", FrameLayout.class);
    viewRlFsPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'tvEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The header entry, header search and cart button are click-only targets: the activity keeps
    // no field for them, only the private references here.
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "method 'onViewClicked'");
    viewIvHeaderEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etHeaderSearch, "method 'onViewClicked'");
    viewEtHeaderSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_shopcart, "method 'onViewClicked'");
    viewFabShopcart = view;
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
    GoodsListActivity target = this.target;
    // After the first unbind, target is null and a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree. Activity code that
    // runs after unbind finds them null.
    target.tvFsType = null;
    target.rlFsType = null;
    target.tvFsSales = null;
    target.rlFsSales = null;
    target.tvFsPrice = null;
    target.rlFsPrice = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.swipeRefreshLayout = null;

    // Detaching each listener stops the views from holding listeners that capture the activity.
    viewRlFsType.setOnClickListener(null);
    viewRlFsType = null;
    viewRlFsSales.setOnClickListener(null);
    viewRlFsSales = null;
    viewRlFsPrice.setOnClickListener(null);
    viewRlFsPrice = null;
    viewIvHeaderEntry.setOnClickListener(null);
    viewIvHeaderEntry = null;
    viewEtHeaderSearch.setOnClickListener(null);
    viewEtHeaderSearch = null;
    viewFabShopcart.setOnClickListener(null);
    viewFabShopcart = null;
  }
}
