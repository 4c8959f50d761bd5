/*
 * Ties FindFragment to its inflated layout. The constructor looks up the banner, operator text and
 * icon by id and stores them in the fragment's fields. It also gives four clickable views
 * debounced listeners that all forward the clicked view to target.onClick. The four views are kept
 * so that unbind can detach their listeners. The findRequired lookups throw if a view is missing
 * from the layout.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.youth.banner.Banner;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Each of the four views is held only so that unbind can detach its listener.
   */
  private View viewTvFmCart;

  private View viewRlFf;

  private View viewTvFmZixun;

  private View viewTvFmScan;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.myBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'myBanner'", Banner.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_fm_mobile, "field 'tvMobile'", TextView.class);
    target.ivFf = Utils.findRequiredViewAsType(source, R.id.iv_ff, "field 'ivFf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fm_cart, "method 'onClick'");
    viewTvFmCart = view;
    // The debouncing listener suppresses rapid repeat taps before calling doClick, so a double tap
    // cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ff, "method 'onClick'");
    viewRlFf = view;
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
    view = Utils.findRequiredView(source, R.id.tv_fm_scan, "method 'onClick'");
    viewTvFmScan = view;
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
    FindFragment target = this.target;
    // target is cleared before anything else, so a second unbind call fails here and does not
    // touch views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding destroyed views after its view is torn
    // down.
    target.myBanner = null;
    target.tvMobile = null;
    target.ivFf = null;

    viewTvFmCart.setOnClickListener(null);
    viewTvFmCart = null;
    viewRlFf.setOnClickListener(null);
    viewRlFf = null;
    viewTvFmZixun.setOnClickListener(null);
    viewTvFmZixun = null;
    viewTvFmScan.setOnClickListener(null);
    viewTvFmScan = null;
  }
}
