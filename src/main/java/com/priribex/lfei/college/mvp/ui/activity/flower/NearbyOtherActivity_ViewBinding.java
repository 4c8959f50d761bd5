/*
 * Binds NearbyOtherActivity's four view fields by id and routes taps on the head-entry view to
 * target.onClick through a debouncing listener. unbind reverses this. Each lookup throws if its id
 * is missing or has the wrong type. unbind works only once: it nulls target first, so a second
 * call throws IllegalStateException.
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
import com.baidu.mapapi.map.TextureMapView;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class NearbyOtherActivity_ViewBinding implements Unbinder {
  private NearbyOtherActivity target;

  private View viewHeadEntry;

  @UiThread
  public NearbyOtherActivity_ViewBinding(final NearbyOtherActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHeadEntry, "field 'tvEntry' and method 'onClick'");
    target.tvEntry = Utils.castView(view, R.id.tvHeadEntry, "field 'tvEntry'", TextView.class);
    // Kept separately so unbind can detach the click listener after tvEntry on the target has been
    // nulled.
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
    NearbyOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEntry = null;
    target.mapView = null;
    target.infiniteCycleViewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity held through the
    // final target parameter.
    viewHeadEntry.setOnClickListener(null);
    viewHeadEntry = null;
  }
}
