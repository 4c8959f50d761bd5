/*
 * Binds OrderInfoNewActivity's views to its fields and wires its three action buttons. The
 * constructor looks up each id in source, checks the view's type and stores it on the activity.
 * tvPay, tvCancel and tvKf also get debounced click listeners that all call onViewClicked with the
 * clicked view, which then branches on its id. unbind undoes this exactly once, nulling the fields
 * and removing the listeners.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class OrderInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private OrderInfoNewActivity target;

  /**
   * The three clickable views are kept separately so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View viewTvPay;

  private View viewTvCancel;

  private View viewTvKf;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws when the id is missing from
   * source or the view has another type, naming the field from the quoted text, so a layout that
   * drops or retypes one of these ids fails here rather than later.
   */
  @UiThread
  public OrderInfoNewActivity_ViewBinding(final OrderInfoNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvZshd = Utils.findRequiredViewAsType(source, R.id.tvZshd, "", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tvYf, "", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tvHint3, "field 'tvHint3'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tvZk, "", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tvSfMoney, "field 'tvSfMoney'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tvOrderSendTime, "field 'tvOrderSendTime'", TextView.class);
    // Clickable views are first found untyped so that the same instance can be cast into the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next pass of the main thread, so a quick double tap does not open two dialogs or two pay
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view itself, and onViewClicked tells the three buttons
        // apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tvKf, "", TextView.class);
    viewTvKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tvRemarkContent, "field 'tvRemarkContent'", TextView.class);
    target.tvWlCompany = Utils.findRequiredViewAsType(source, R.id.tvWlCompany, "field 'tvWlCompany'", TextView.class);
    target.tvWlCode = Utils.findRequiredViewAsType(source, R.id.tvWlCode, "field 'tvWlCode'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoNewActivity target = this.target;
    // A second call throws, because the first one clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvTypeName = null;
    target.tvOrderState = null;
    target.recyclerView = null;
    target.tvZshd = null;
    target.tvMoney = null;
    target.tvHint2 = null;
    target.tvYf = null;
    target.tvHint3 = null;
    target.tvZk = null;
    target.tvAllMoney = null;
    target.tvSfMoney = null;
    target.tvOrderCode = null;
    target.tvOrderCreateTime = null;
    target.tvOrderSendTime = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.tvKf = null;
    target.tvRemarkTitle = null;
    target.llRemark = null;
    target.tvRemarkContent = null;
    target.tvWlCompany = null;
    target.tvWlCode = null;
    target.clBottom = null;

    // Removing the listeners drops their references to the activity; the saved views are nulled
    // afterwards.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvKf.setOnClickListener(null);
    viewTvKf = null;
  }
}
