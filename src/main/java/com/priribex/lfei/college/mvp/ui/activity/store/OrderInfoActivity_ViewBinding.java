/*
 * Connects OrderInfoActivity's annotated view fields to the views in its inflated layout and wires
 * its two click targets, then undoes all of it in unbind. The constructor looks up each id under
 * source and casts the view to the field's type. The cancel and buy views are also kept here so
 * unbind can detach their listeners. unbind clears target first, so a second call throws.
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

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderInfoActivity target;

  /**
   * Kept apart from the target's fields so its listener can still be removed after those fields
   * are nulled.
   */
  private View viewCancel;

  private View viewBuy;

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing or the view is of another type; the description
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvIoStatusName = Utils.findRequiredViewAsType(source, R.id.tv_io_statusName, "field 'tvIoStatusName'", TextView.class);
    target.tvIaNameHint = Utils.findRequiredViewAsType(source, R.id.tv_ia_name_hint, "field 'tvIaNameHint'", TextView.class);
    target.tvIaName = Utils.findRequiredViewAsType(source, R.id.tv_ia_name, "field 'tvIaName'", TextView.class);
    target.tvIaPhone = Utils.findRequiredViewAsType(source, R.id.tv_ia_phone, "field 'tvIaPhone'", TextView.class);
    target.ivAoiIcon = Utils.findRequiredViewAsType(source, R.id.iv_aoi_icon, "field 'ivAoiIcon'", ImageView.class);
    target.tvIaAddress = Utils.findRequiredViewAsType(source, R.id.tv_ia_address, "field 'tvIaAddress'", TextView.class);
    target.tvIaDetails = Utils.findRequiredViewAsType(source, R.id.tv_ia_details, "field 'tvIaDetails'", TextView.class);
    target.rlAoiAlreadyAddress = Utils.findRequiredViewAsType(source, R.id.rl_aoi_alreadyAddress, "field 'rlAoiAlreadyAddress'", RelativeLayout.class);
    // Looked up and cast in two steps because this view serves both a field and the onViewClicked
    // method, which the description mentions.
    view = Utils.findRequiredView(source, R.id.tv_aoi_cancel, "field 'tvAoiCancel' and method 'onViewClicked'");
    target.tvAoiCancel = Utils.castView(view, R.id.tv_aoi_cancel, "field 'tvAoiCancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener ignores repeat clicks that arrive before the first is handled, so a
    // double tap does not open two dialogs or pay screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aoi_buy, "field 'tvAoiBuy' and method 'onViewClicked'");
    target.tvAoiBuy = Utils.castView(view, R.id.tv_aoi_buy, "field 'tvAoiBuy'", TextView.class);
    viewBuy = view;
    // Buy routes to the same onViewClicked, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAoiCartBuy = Utils.findRequiredViewAsType(source, R.id.rl_aoi_cartBuy, "field 'rlAoiCartBuy'", RelativeLayout.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.lv_io_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.tvAoiMoney = Utils.findRequiredViewAsType(source, R.id.tv_aoi_money, "field 'tvAoiMoney'", TextView.class);
    target.tvAoiRemark = Utils.findRequiredViewAsType(source, R.id.tv_aoi_remark, "field 'tvAoiRemark'", TextView.class);
    target.tvAoiOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_aoi_orderCode, "field 'tvAoiOrderCode'", TextView.class);
    target.tvAoiOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_aoi_orderTime, "field 'tvAoiOrderTime'", TextView.class);
    target.tvAoiOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_aoi_orderMoney, "field 'tvAoiOrderMoney'", TextView.class);
    target.tvAoiCompanyHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_companyHint, "field 'tvAoiCompanyHint'", TextView.class);
    target.tvAoiWlCompany = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCompany, "field 'tvAoiWlCompany'", TextView.class);
    target.rlAoiWlCompany = Utils.findRequiredViewAsType(source, R.id.rl_aoi_wlCompany, "field 'rlAoiWlCompany'", RelativeLayout.class);
    target.tvAoiWlCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCodeHint, "field 'tvAoiWlCodeHint'", TextView.class);
    target.tvAoiWlCode = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCode, "", TextView.class);
    target.rlAoiWlCode = Utils.findRequiredViewAsType(source, R.id.rl_aoi_wlCode, "", RelativeLayout.class);
    target.llAoiWl = Utils.findRequiredViewAsType(source, R.id.ll_aoi_wl, "", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so any later unbind call reaches the
    // exception.
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvIoStatusName = null;
    target.tvIaNameHint = null;
    target.tvIaName = null;
    target.tvIaPhone = null;
    target.ivAoiIcon = null;
    target.tvIaAddress = null;
    target.tvIaDetails = null;
    target.rlAoiAlreadyAddress = null;
    target.tvAoiCancel = null;
    target.tvAoiBuy = null;
    target.rlAoiCartBuy = null;
    target.recyclerViewGoods = null;
    target.tvAoiMoney = null;
    target.tvAoiRemark = null;
    target.tvAoiOrderCode = null;
    target.tvAoiOrderTime = null;
    target.tvAoiOrderMoney = null;
    target.tvAoiCompanyHint = null;
    target.tvAoiWlCompany = null;
    target.rlAoiWlCompany = null;
    target.tvAoiWlCodeHint = null;
    target.tvAoiWlCode = null;
    target.rlAoiWlCode = null;
    target.llAoiWl = null;

    // Listeners are removed through the saved views because the target's fields have just been
    // cleared.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
