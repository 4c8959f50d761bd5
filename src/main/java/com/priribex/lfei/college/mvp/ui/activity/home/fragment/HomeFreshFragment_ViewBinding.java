/*
 * Binds the fragment's recycler view, refresh layout and notice icon by layout id, and routes
 * debounced clicks on the notice icon to onViewClicked. The constructor fills the fields and keeps
 * the clicked view so unbind can later clear its listener. unbind nulls all three fields and the
 * listener, and a second call throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class HomeFreshFragment_ViewBinding implements Unbinder {
  private HomeFreshFragment target;

  private View ivNoticeView;

  @UiThread
  public HomeFreshFragment_ViewBinding(final HomeFreshFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNotice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.ivNotice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFreshFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivNotice = null;

    // Removing the listener stops the retained click handler from reaching the fragment after
    // unbinding.
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
  }
}
