/*
 * Binds NearbyActivity's views from a source view and releases them again. The constructor looks
 * up five required views by id, casts each to its field type, and routes taps on the head-entry
 * view to target.onClick through a debouncing listener. unbind nulls those fields and detaches
 * that listener. It can run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.customerWidget.CustomerViewPager;
import com.baidu.mapapi.map.TextureMapView;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  private View viewHeadEntry;

  @UiThread
  public NearbyActivity_ViewBinding(final NearbyActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_neaby_user, "field 'viewpager'", CustomerViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvEntry' and method 'onClick'");
    target.tvEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvEntry'", TextView.class);
    // The raw view is kept in its own field because unbind must still detach its click listener
    // after the target's fields have been nulled.
    viewHeadEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", TextureMapView.class);
    target.infiniteCycleViewPager = Utils.findRequiredViewAsType(source, R.id.cycleViewPager, "field 'infiniteCycleViewPager'", HorizontalInfiniteCycleViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above
    // instead of touching the views twice.
    this.target = null;

    target.viewpager = null;
    target.tvTitle = null;
    target.tvEntry = null;
    target.mapView = null;
    target.infiniteCycleViewPager = null;

    viewHeadEntry.setOnClickListener(null);
    viewHeadEntry = null;
  }
}
