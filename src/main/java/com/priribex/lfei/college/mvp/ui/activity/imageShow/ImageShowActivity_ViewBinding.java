/*
 * Butter Knife binding for ImageShowActivity. The constructor looks up the pager, the root frame
 * and the indicator in the source view and assigns them to the activity's fields, and unbind
 * clears those fields again.
 */
package com.priribex.lfei.college.mvp.ui.activity.imageShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.MyViewPager;
import com.priribex.lfei.college.mvp.ui.customerWidget.ViewPagerIndicator;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // without these ids fails at bind time.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'flRoot'", FrameLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowActivity target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.flRoot = null;
    target.indicator = null;
  }
}
