/*
 * Wires OrderPayActivity's views to the inflated layout. The constructor looks up the two text
 * fields and two selection icons by id, and gives the confirm button and both payment rows a
 * debouncing click listener that forwards to target.onClick, which tells them apart by view id.
 * The clicked views are kept in fields so that unbind can detach their listeners after clearing
 * the activity's view fields.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Held only so unbind can remove the listeners that the constructor set.
   */
  private View viewAffirmPay;
  private View viewAlipay;
  private View viewWeixin;

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvAopMoney = Utils.findRequiredViewAsType(source, R.id.tv_aop_orderMoney, "field 'tvAopMoney'", TextView.class);
    target.tvAopNumber = Utils.findRequiredViewAsType(source, R.id.tv_aop_code, "field 'tvAopNumber'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_aop_weixin_select, "field 'ivWeixin'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_aop_alipay_select, "field 'ivAlipay'", ImageView.class);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.btn_affirm_pay, "method 'onClick'");
    viewAffirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aop_alipay, "method 'onClick'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aop_weixin, "method 'onClick'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAopMoney = null;
    target.tvAopNumber = null;
    target.ivWeixin = null;
    target.ivAlipay = null;

    viewAffirmPay.setOnClickListener(null);
    viewAffirmPay = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
  }
}
