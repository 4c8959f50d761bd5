/*
 * Binds the views of a goods-detail screen to the fields of a GoodsInfoActivity and routes clicks
 * on seven of them to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor finds every view by id under the given root and casts it to the declared type. It
 * keeps each clickable view in a private field so that unbind can later detach its listener and
 * null the activity's view fields. Construct it once on the UI thread after the layout is
 * inflated, and call unbind at most once after that.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.youth.banner.Banner;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private GoodsInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The specification and
   * evaluate rows have no activity field, so these references are the only handle on them.
   */
  private View viewTvAgiCollect;

  private View viewTvAgiCart;

  private View viewTvAgiAddCart;

  private View viewTvAgiBuyNow;

  private View viewIvHeaderEntry;

  private View viewRlAgiSpecification;

  private View viewRlAgiEvaluate;

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is absent from source or the view has another type. A layout change therefore fails here at
    // bind time rather than as a null later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once and cast separately. It
    // then gets a debouncing listener that passes the clicked view to onViewClicked, which tells
    // the targets apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_agi_collect, "field 'tvAgiCollect' and method 'onViewClicked'");
    target.tvAgiCollect = Utils.castView(view, R.id.tv_agi_collect, "field 'tvAgiCollect'", TextView.class);
    viewTvAgiCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agi_cart, "field 'tvAgiCart' and method 'onViewClicked'");
    target.tvAgiCart = Utils.castView(view, R.id.tv_agi_cart, "field 'tvAgiCart'", TextView.class);
    viewTvAgiCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgiRedMark = Utils.findRequiredViewAsType(source, R.id.tv_agi_redMark, "field 'tvAgiRedMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agi_addCart, "field 'tvAgiAddCart' and method 'onViewClicked'");
    target.tvAgiAddCart = Utils.castView(view, R.id.tv_agi_addCart, "field 'tvAgiAddCart'", TextView.class);
    viewTvAgiAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agi_buyNow, "field 'tvAgiBuyNow' and method 'onViewClicked'");
    target.tvAgiBuyNow = Utils.castView(view, R.id.tv_agi_buyNow, "field 'tvAgiBuyNow'", TextView.class);
    viewTvAgiBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAgiHandler = Utils.findRequiredViewAsType(source, R.id.rl_agi_handler, "field 'rlAgiHandler'", RelativeLayout.class);
    target.bannerAgi = Utils.findRequiredViewAsType(source, R.id.banner_agi, "field 'bannerAgi'", Banner.class);
    target.tvAgiName = Utils.findRequiredViewAsType(source, R.id.tv_agi_name, "field 'tvAgiName'", TextView.class);
    target.tvIgiPrice = Utils.findRequiredViewAsType(source, R.id.tv_igi_price, "field 'tvIgiPrice'", TextView.class);
    target.tvAgiSpecificationHint = Utils.findRequiredViewAsType(source, R.id.tv_agi_specification_hint, "field 'tvAgiSpecificationHint'", TextView.class);
    target.tvAgiApecification = Utils.findRequiredViewAsType(source, R.id.tv_agi_apecification, "field 'tvAgiApecification'", TextView.class);
    target.tvAgiInventory = Utils.findRequiredViewAsType(source, R.id.tv_agi_inventory, "field 'tvAgiInventory'", TextView.class);
    target.tvAgiEvaluteHint = Utils.findRequiredViewAsType(source, R.id.tv_agi_evalute_hint, "field 'tvAgiEvaluteHint'", TextView.class);
    target.tvAgiEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_agi_evaluate, "field 'tvAgiEvaluate'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.wvWap = Utils.findRequiredViewAsType(source, R.id.wvWap, "field 'wvWap'", WebView.class);
    // The field and id names differ here: the error text names field 'ivEntry', while the lookup
    // uses R.id.ivHeaderEntry.
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivEntry' and method 'onViewClicked'");
    target.ivEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivEntry'", ImageView.class);
    viewIvHeaderEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only target: the activity has no field for this row, so the view is held only in the
    // private reference below.
    view = Utils.findRequiredView(source, R.id.rl_agi_specification, "method 'onViewClicked'");
    viewRlAgiSpecification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agi_evaluate, "method 'onViewClicked'");
    viewRlAgiEvaluate = view;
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
    GoodsInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Any activity
    // code that touches them after unbind sees null.
    target.toolbarTitle = null;
    target.tvAgiCollect = null;
    target.tvAgiCart = null;
    target.tvAgiRedMark = null;
    target.tvAgiAddCart = null;
    target.tvAgiBuyNow = null;
    target.rlAgiHandler = null;
    target.bannerAgi = null;
    target.tvAgiName = null;
    target.tvIgiPrice = null;
    target.tvAgiSpecificationHint = null;
    target.tvAgiApecification = null;
    target.tvAgiInventory = null;
    target.tvAgiEvaluteHint = null;
    target.tvAgiEvaluate = null;
    target.tabLayout = null;
    target.wvWap = null;
    target.ivEntry = null;

    // Detaching each listener stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewTvAgiCollect.setOnClickListener(null);
    viewTvAgiCollect = null;
    viewTvAgiCart.setOnClickListener(null);
    viewTvAgiCart = null;
    viewTvAgiAddCart.setOnClickListener(null);
    viewTvAgiAddCart = null;
    viewTvAgiBuyNow.setOnClickListener(null);
    viewTvAgiBuyNow = null;
    viewIvHeaderEntry.setOnClickListener(null);
    viewIvHeaderEntry = null;
    viewRlAgiSpecification.setOnClickListener(null);
    viewRlAgiSpecification = null;
    viewRlAgiEvaluate.setOnClickListener(null);
    viewRlAgiEvaluate = null;
  }
}
