/*
 * ButterKnife binding for JuniorActivity. The constructor finds the tab layout and the view pager
 * in the source view by id and writes them into the activity's fields; it fails if a view is
 * missing or has the wrong type. Unbind clears both fields once.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.junior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class JuniorActivity_ViewBinding implements Unbinder {
  private JuniorActivity target;

  @UiThread
  public JuniorActivity_ViewBinding(JuniorActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    target.amoViwePager = Utils.findRequiredViewAsType(source, R.id.amo_viwePager, "field 'amoViwePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuniorActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.amoViwePager = null;
  }
}
