/*
 * Connects UserFreshFragment's fields and click handling to a layout already inflated into source.
 * The constructor looks up each required id, stores typed views into the fragment's fields, and
 * puts a debounced listener on eighteen views. Each of those listeners forwards its click to the
 * fragment's single onClick(View), so that method must tell the views apart by the View it
 * receives. The binding keeps its own reference to every clickable view, because thirteen of them
 * have no fragment field. unbind reverses all of this and can run only once per binding.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFreshFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here marks the bindings as already
   * cleared, which is how unbind detects a repeated call.
   */
  private UserFreshFragment target;

  /**
   * Each viewXxx field holds a plain View that received a click listener, so unbind can detach it
   * even where the fragment has no field for that view or that field has already been nulled.
   */
  private View viewCivFuPhoto;

  private View viewTvFmJunior;

  private View viewTvFmMessage;

  private View viewTvFmApply;

  private View viewTvFmActivate;

  private View viewTvFmCoupon;

  private View viewTvFmSign;

  private View viewTvFuOrder;

  private View viewTvFmSet;

  private View viewTvFmRecommend;

  private View viewTvFmZixun;

  private View viewViewSpace;

  private View viewTvFuRenew;

  private View viewTvFmCollect;

  private View viewTvFuCart;

  private View viewTvFmMember;

  private View viewTvFuWallet;

  private View viewTvFmYanzheng;

  /**
   * Must run on the UI thread after source holds the inflated layout. Any id missing from source
   * makes the lookup fail with an exception that quotes the description string, so a layout edit
   * that drops one of these ids breaks the fragment at bind time rather than at click time.
   */
  @UiThread
  public UserFreshFragment_ViewBinding(final UserFreshFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view that has a fragment field is fetched once as a plain View and then cast, so
    // the same object serves both as the typed field and as the listener target.
    view = Utils.findRequiredView(source, R.id.civ_fu_photo, "field 'civFuPhoto' and method 'onClick'");
    target.civFuPhoto = Utils.castView(view, R.id.civ_fu_photo, "field 'civFuPhoto'", CircleImageView.class);
    viewCivFuPhoto = view;
    // Every listener calls the same target.onClick(v). The debouncing base class drops a click
    // that arrives before its reset from the previous click has run on the main thread, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are looked up and cast in one call and get no listener, so unbind only
    // has to null their fields.
    target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_fu_levelName, "field 'tvLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_junior, "field 'tvJunior' and method 'onClick'");
    target.tvJunior = Utils.castView(view, R.id.tv_fm_junior, "field 'tvJunior'", TextView.class);
    viewTvFmJunior = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_message, "field 'tvSendMessage' and method 'onClick'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_fm_message, "field 'tvSendMessage'", TextView.class);
    viewTvFmMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_fu_member, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_apply, "field 'tvApplyRedPeople' and method 'onClick'");
    target.tvApplyRedPeople = Utils.castView(view, R.id.tv_fm_apply, "field 'tvApplyRedPeople'", TextView.class);
    viewTvFmApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llRedAbout = Utils.findRequiredViewAsType(source, R.id.ll_fu_redAbout, "field 'llRedAbout'", LinearLayout.class);
    // The cast to FrameLayout must match the view type at rl_fu_yanzheng in the layout, or binding
    // fails for the whole fragment.
    target.flYanzheng = Utils.findRequiredViewAsType(source, R.id.rl_fu_yanzheng, "field 'flYanzheng'", FrameLayout.class);
    target.tvRedMark = Utils.findRequiredViewAsType(source, R.id.tv_fu_redMark, "field 'tvRedMark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_fu_date, "field 'tvDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_fu_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fu_renew, "field 'tvRenew' and method 'onClick'");
    target.tvRenew = Utils.castView(view, R.id.tv_fu_renew, "field 'tvRenew'", TextView.class);
    viewTvFuRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.stub_zd, "field 'viewStub'", ViewStub.class);
    // From here on, views are bound only for their click and the fragment has no field for them,
    // so the binding's own field is the only reference unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.tv_fm_activate, "method 'onClick'");
    viewTvFmActivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_coupon, "method 'onClick'");
    viewTvFmCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_sign, "method 'onClick'");
    viewTvFmSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fu_order, "method 'onClick'");
    viewTvFuOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_set, "method 'onClick'");
    viewTvFmSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_recommend, "method 'onClick'");
    viewTvFmRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_zixun, "method 'onClick'");
    viewTvFmZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view_space id is clickable as well and reaches the same onClick as the text items, so
    // that handler receives its clicks too.
    view = Utils.findRequiredView(source, R.id.view_space, "method 'onClick'");
    viewViewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_collect, "method 'onClick'");
    viewTvFmCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fu_cart, "method 'onClick'");
    viewTvFuCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_member, "method 'onClick'");
    viewTvFmMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fu_wallet, "method 'onClick'");
    viewTvFuWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fm_yanzheng, "method 'onClick'");
    viewTvFmYanzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFreshFragment target = this.target;
    // A repeated call finds target null and throws. Example: construct, unbind, unbind leads to an
    // IllegalStateException on the second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so the binding counts as cleared from this
    // point on.
    this.target = null;

    // The fragment's view fields become null here, so any fragment code that reads them after
    // unbind gets null.
    target.civFuPhoto = null;
    target.tvFuName = null;
    target.tvLevelName = null;
    target.tvJunior = null;
    target.tvSendMessage = null;
    target.ivMember = null;
    target.tvApplyRedPeople = null;
    target.llRedAbout = null;
    target.flYanzheng = null;
    target.tvRedMark = null;
    target.tvDate = null;
    target.tvPhone = null;
    target.tvRenew = null;
    target.viewStub = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // just nulled and most of these views never had one. Each anonymous listener holds the
    // fragment, so detaching it drops the view's link back to the fragment.
    viewCivFuPhoto.setOnClickListener(null);
    viewCivFuPhoto = null;
    viewTvFmJunior.setOnClickListener(null);
    viewTvFmJunior = null;
    viewTvFmMessage.setOnClickListener(null);
    viewTvFmMessage = null;
    viewTvFmApply.setOnClickListener(null);
    viewTvFmApply = null;
    viewTvFuRenew.setOnClickListener(null);
    viewTvFuRenew = null;
    viewTvFmActivate.setOnClickListener(null);
    viewTvFmActivate = null;
    viewTvFmCoupon.setOnClickListener(null);
    viewTvFmCoupon = null;
    viewTvFmSign.setOnClickListener(null);
    viewTvFmSign = null;
    viewTvFuOrder.setOnClickListener(null);
    viewTvFuOrder = null;
    viewTvFmSet.setOnClickListener(null);
    viewTvFmSet = null;
    viewTvFmRecommend.setOnClickListener(null);
    viewTvFmRecommend = null;
    viewTvFmZixun.setOnClickListener(null);
    viewTvFmZixun = null;
    viewViewSpace.setOnClickListener(null);
    viewViewSpace = null;
    viewTvFmCollect.setOnClickListener(null);
    viewTvFmCollect = null;
    viewTvFuCart.setOnClickListener(null);
    viewTvFuCart = null;
    viewTvFmMember.setOnClickListener(null);
    viewTvFmMember = null;
    viewTvFuWallet.setOnClickListener(null);
    viewTvFuWallet = null;
    viewTvFmYanzheng.setOnClickListener(null);
    viewTvFmYanzheng = null;
  }
}
