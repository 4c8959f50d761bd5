/*
 * Binds MainActivity's layout views to its fields, wires the four tab containers to onViewClicked,
 * and undoes all of it in unbind. The constructor looks up each view once. unbind clears the
 * fields and listeners so that neither the binding nor the views keep the activity reachable
 * through them.
 */
package com.priribex.lfei.college.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MainActivity target;

  /**
   * The tab container views are kept only so unbind can detach their click listeners.
   */
  private View homeTabView;

  private View zyingTabView;

  private View findTabView;

  private View centerTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view has a different type, and the error
    // message names the field that failed.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.tvAmHome = Utils.findRequiredViewAsType(source, R.id.tv_am_home, "field 'tvAmHome'", TextView.class);
    target.tvAmGoods = Utils.findRequiredViewAsType(source, R.id.tv_am_goods, "field 'tvAmGoods'", TextView.class);
    target.tvAmCart = Utils.findRequiredViewAsType(source, R.id.tv_am_cart, "field 'tvAmCart'", TextView.class);
    target.tvAmCenter = Utils.findRequiredViewAsType(source, R.id.tv_am_center, "field 'tvAmCenter'", TextView.class);
    target.tvAhpRedIcon = Utils.findRequiredViewAsType(source, R.id.tv_ahp_redIcon, "field 'tvAhpRedIcon'", TextView.class);
    target.llMainBottom = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom, "field 'llMainBottom'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_am_home, "method 'onViewClicked'");
    homeTabView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
    // rapid taps on a tab do not run executeClickListener twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_zying, "method 'onViewClicked'");
    zyingTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_find, "method 'onViewClicked'");
    findTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_am_center, "method 'onViewClicked'");
    centerTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * unbind can run only once: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.navigation = null;
    target.tvAmHome = null;
    target.tvAmGoods = null;
    target.tvAmCart = null;
    target.tvAmCenter = null;
    target.tvAhpRedIcon = null;
    target.llMainBottom = null;
    target.container = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    zyingTabView.setOnClickListener(null);
    zyingTabView = null;
    findTabView.setOnClickListener(null);
    findTabView = null;
    centerTabView.setOnClickListener(null);
    centerTabView = null;
  }
}
