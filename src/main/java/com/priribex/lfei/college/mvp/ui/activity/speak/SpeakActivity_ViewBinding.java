/*
 * Binds SpeakActivity's tab layout, header image, pager and floating button by id. Clicks on the
 * header image and the floating button go to the activity's onClick through debouncing listeners.
 * Those two views are kept in fields so unbind can detach their listeners as well as clear the
 * activity's fields.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class SpeakActivity_ViewBinding implements Unbinder {
  private SpeakActivity target;

  private View viewHeaderSearch;

  private View viewFabInsert;

  @UiThread
  public SpeakActivity_ViewBinding(final SpeakActivity target, View source) {
    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
    View view;
    // The header image is fetched as a plain View first, so the same reference can be kept for its
    // listener and cast for the field.
    view = Utils.findRequiredView(source, R.id.ivHeaderSearch, "field 'ivHeaderSearch' and method 'onClick'");
    target.ivHeaderSearch = Utils.castView(view, R.id.ivHeaderSearch, "field 'ivHeaderSearch'", ImageView.class);
    viewHeaderSearch = view;
    // A DebouncingOnClickListener ignores extra taps until the current one has been handled, so a
    // quick double tap does not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.amoViwePager = Utils.findRequiredViewAsType(source, R.id.amo_viwePager, "field 'amoViwePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fab_insert, "field 'fabInsert' and method 'onClick'");
    target.fabInsert = Utils.castView(view, R.id.fab_insert, "field 'fabInsert'", FloatingActionButton.class);
    // Kept only so unbind can remove the click listener from this view.
    viewFabInsert = view;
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
    SpeakActivity target = this.target;
    // The target is nulled before anything is cleared, so a second unbind call throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.ivHeaderSearch = null;
    target.amoViwePager = null;
    target.fabInsert = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    viewHeaderSearch.setOnClickListener(null);
    viewHeaderSearch = null;
    viewFabInsert.setOnClickListener(null);
    viewFabInsert = null;
  }
}
