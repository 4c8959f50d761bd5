/*
 * Binds the views of an order-submit screen to fields of an OrderSubmitActivity and wires click
 * handling, then undoes both on demand. The constructor looks up each view in the given root by
 * resource id, assigns it to the matching activity field, and attaches click listeners to three of
 * them. It also keeps those three views so their listeners can be removed later. unbind() reverses
 * this: it nulls every field it set, detaches the listeners, and may run only once per instance,
 * since a second call throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks this binding as already
   * unbound.
   */
  private OrderSubmitActivity target;

  /**
   * Kept apart from target.flAoiAddress because unbind() nulls the activity's fields but still
   * needs this view to remove its click listener.
   */
  private View flAoiAddressView;

  /**
   * Same role as flAoiAddressView, for the buy view.
   */
  private View tvAoiBuyView;

  /**
   * Same role as flAoiAddressView, for the switch view.
   */
  private View sbAtsTransView;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout that lacks any of these ids,
   * or holds a view of another type under one, makes construction fail with an exception naming
   * the field.
   */
  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views so that, after the cast, the raw view can be
    // kept and given a listener.
    View view;
    // findRequiredViewAsType both finds and type-checks the view; the quoted text only labels the
    // error message and is never read otherwise.
    target.tvIaNameHint = Utils.findRequiredViewAsType(source, R.id.tv_ia_name_hint, "field 'tvIaNameHint'", TextView.class);
    target.tvIaName = Utils.findRequiredViewAsType(source, R.id.tv_ia_name, "field 'tvIaName'", TextView.class);
    target.tvIaPhone = Utils.findRequiredViewAsType(source, R.id.tv_ia_phone, "field 'tvIaPhone'", TextView.class);
    target.ivAoiIcon = Utils.findRequiredViewAsType(source, R.id.iv_aoi_icon, "field 'ivAoiIcon'", ImageView.class);
    target.tvIaAddress = Utils.findRequiredViewAsType(source, R.id.tv_ia_address, "field 'tvIaAddress'", TextView.class);
    target.tvIaDetails = Utils.findRequiredViewAsType(source, R.id.tv_ia_details, "field 'tvIaDetails'", TextView.class);
    target.rlAoiAlreadyAddress = Utils.findRequiredViewAsType(source, R.id.rl_aoi_alreadyAddress, "field 'rlAoiAlreadyAddress'", RelativeLayout.class);
    target.tvAoiSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_aoi_selectAddress, "field 'tvAoiSelectAddress'", TextView.class);
    // Lookup and cast are done in two steps, and the description names both the field and
    // onViewClicked so a failure points at the click binding as well.
    view = Utils.findRequiredView(source, R.id.fl_aoi_address, "field 'flAoiAddress' and method 'onViewClicked'");
    target.flAoiAddress = Utils.castView(view, R.id.fl_aoi_address, "field 'flAoiAddress'", FrameLayout.class);
    flAoiAddressView = view;
    // The anonymous listener captures the final target parameter, so it holds a reference to the
    // activity until unbind() removes it. Debouncing drops a repeat click that arrives while an
    // earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All three listeners call the same onViewClicked, so the activity must tell them apart by
    // clickedView, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_aoi_buy, "field 'tvAoiBuy' and method 'onViewClicked'");
    target.tvAoiBuy = Utils.castView(view, R.id.tv_aoi_buy, "field 'tvAoiBuy'", TextView.class);
    tvAoiBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAoiCancel = Utils.findRequiredViewAsType(source, R.id.tv_aoi_cancel, "field 'tvAoiCancel'", TextView.class);
    target.tvFcWaitHint = Utils.findRequiredViewAsType(source, R.id.tv_fc_waitHint, "field 'tvFcWaitHint'", TextView.class);
    target.tvAoiMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_moneyHint, "field 'tvAoiMoneyHint'", TextView.class);
    target.tvAoiMoney = Utils.findRequiredViewAsType(source, R.id.tv_aoi_money, "field 'tvAoiMoney'", TextView.class);
    target.rlAoiCartBuy = Utils.findRequiredViewAsType(source, R.id.rl_aoi_cartBuy, "field 'rlAoiCartBuy'", RelativeLayout.class);
    target.tvAoiLine1 = Utils.findRequiredViewAsType(source, R.id.tv_aoi_line1, "field 'tvAoiLine1'", TextView.class);
    target.tvIoStatusName = Utils.findRequiredViewAsType(source, R.id.tv_io_statusName, "field 'tvIoStatusName'", TextView.class);
    target.tvIoNumber = Utils.findRequiredViewAsType(source, R.id.tv_io_number, "field 'tvIoNumber'", TextView.class);
    target.tvIoLine = Utils.findRequiredViewAsType(source, R.id.tv_io_line, "field 'tvIoLine'", TextView.class);
    target.lvIoGoods = Utils.findRequiredViewAsType(source, R.id.lv_io_goods, "field 'lvIoGoods'", RecyclerView.class);
    target.tvIoLine1 = Utils.findRequiredViewAsType(source, R.id.tv_io_line1, "field 'tvIoLine1'", TextView.class);
    target.tvIoGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_io_goodsMoney, "field 'tvIoGoodsMoney'", TextView.class);
    target.tvIoGoodsMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_io_goodsMoneyHint, "field 'tvIoGoodsMoneyHint'", TextView.class);
    target.tvIoGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_io_goodsCount, "field 'tvIoGoodsCount'", TextView.class);
    target.tvIoLine2 = Utils.findRequiredViewAsType(source, R.id.tv_io_line2, "field 'tvIoLine2'", TextView.class);
    target.tvAosUserOrmsoisa = Utils.findRequiredViewAsType(source, R.id.tv_aos_userOrmsoisa, "field 'tvAosUserOrmsoisa'", TextView.class);
    // The switch gets a plain click listener rather than a checked-change one, so onViewClicked
    // runs on a tap and is not notified of state changes made in code.
    view = Utils.findRequiredView(source, R.id.sb_ats_trans, "field 'sbAtsTrans' and method 'onViewClicked'");
    target.sbAtsTrans = Utils.castView(view, R.id.sb_ats_trans, "field 'sbAtsTrans'", SwitchButton.class);
    sbAtsTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the end the views are only assigned and get no listeners.
    target.etAosOrmosia = Utils.findRequiredViewAsType(source, R.id.et_aos_ormosia, "field 'etAosOrmosia'", EditText.class);
    target.tvAoiLeaveHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_leaveHint, "field 'tvAoiLeaveHint'", TextView.class);
    target.etAoiRemark = Utils.findRequiredViewAsType(source, R.id.et_aoi_remark, "field 'etAoiRemark'", EditText.class);
    target.tvAoiCompanyHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_companyHint, "field 'tvAoiCompanyHint'", TextView.class);
    target.tvAoiWlCompany = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCompany, "field 'tvAoiWlCompany'", TextView.class);
    target.rlAoiWlCompany = Utils.findRequiredViewAsType(source, R.id.rl_aoi_wlCompany, "field 'rlAoiWlCompany'", RelativeLayout.class);
    target.tvAoiWlCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCodeHint, "field 'tvAoiWlCodeHint'", TextView.class);
    target.tvAoiWlCode = Utils.findRequiredViewAsType(source, R.id.tv_aoi_wlCode, "field 'tvAoiWlCode'", TextView.class);
    target.rlAoiWlCode = Utils.findRequiredViewAsType(source, R.id.rl_aoi_wlCode, "field 'rlAoiWlCode'", RelativeLayout.class);
    target.llAoiWl = Utils.findRequiredViewAsType(source, R.id.ll_aoi_wl, "field 'llAoiWl'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners set above stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitActivity target = this.target;
    // Reading into a local first lets a second call be detected; it throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, this binding counts as
    // unbound.
    this.target = null;

    target.tvIaNameHint = null;
    target.tvIaName = null;
    target.tvIaPhone = null;
    target.ivAoiIcon = null;
    target.tvIaAddress = null;
    target.tvIaDetails = null;
    target.rlAoiAlreadyAddress = null;
    target.tvAoiSelectAddress = null;
    target.flAoiAddress = null;
    target.tvAoiBuy = null;
    target.tvAoiCancel = null;
    target.tvFcWaitHint = null;
    target.tvAoiMoneyHint = null;
    target.tvAoiMoney = null;
    target.rlAoiCartBuy = null;
    target.tvAoiLine1 = null;
    target.tvIoStatusName = null;
    target.tvIoNumber = null;
    target.tvIoLine = null;
    target.lvIoGoods = null;
    target.tvIoLine1 = null;
    target.tvIoGoodsMoney = null;
    target.tvIoGoodsMoneyHint = null;
    target.tvIoGoodsCount = null;
    target.tvIoLine2 = null;
    target.tvAosUserOrmsoisa = null;
    target.sbAtsTrans = null;
    target.etAosOrmosia = null;
    target.tvAoiLeaveHint = null;
    target.etAoiRemark = null;
    target.tvAoiCompanyHint = null;
    target.tvAoiWlCompany = null;
    target.rlAoiWlCompany = null;
    target.tvAoiWlCodeHint = null;
    target.tvAoiWlCode = null;
    target.rlAoiWlCode = null;
    target.llAoiWl = null;

    // Removing each listener drops its captured reference to the activity; the kept views are then
    // released too.
    flAoiAddressView.setOnClickListener(null);
    flAoiAddressView = null;
    tvAoiBuyView.setOnClickListener(null);
    tvAoiBuyView = null;
    sbAtsTransView.setOnClickListener(null);
    sbAtsTransView = null;
  }
}
