/*
 * Connects the interest details layout to its activity. Fourteen fields are filled from required
 * views in the source view. Six views get a debouncing click listener, which filters rapid
 * repeated clicks: fab, the photo, fabInsert, sendIv, and the share and more header icons. Every
 * listener forwards to the activity's single onClick, which must tell the views apart by id. The
 * six clickable views are kept in their own fields so that unbind can null the fourteen fields and
 * then detach every listener; a second unbind throws.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class InterestDetailsActivity_ViewBinding implements Unbinder {
  private InterestDetailsActivity target;

  /**
   * One view reference for each clickable view, used only by unbind to remove its listener.
   */
  private View fabView;
  private View photoView;
  private View fabInsertView;
  private View sendView;
  private View shareView;
  private View moreView;

  @UiThread
  public InterestDetailsActivity_ViewBinding(final InterestDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, in turn, before it is stored in its own field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A lookup followed by castView is used wherever a view is needed both as a typed field and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id "collapsing" fills collapsingToolbarLayout, and "toolbar_title1" fills
    // tvTitle.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title1, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_aid_photo, "field 'ivAidPhoto' and method 'onClick'");
    target.ivAidPhoto = Utils.castView(view, R.id.iv_aid_photo, "field 'ivAidPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAidIntro = Utils.findRequiredViewAsType(source, R.id.tv_aid_intro, "field 'tvAidIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_insert, "field 'fabInsert' and method 'onClick'");
    target.fabInsert = Utils.castView(view, R.id.fab_insert, "field 'fabInsert'", FloatingActionButton.class);
    fabInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_aid_memberCount, "field 'tvMemberCount'", TextView.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_aid_postCount, "field 'tvPostCount'", TextView.class);
    // circleEt, sendIv and editTextBodyLl are the input row; only sendIv takes clicks.
    target.circleEt = Utils.findRequiredViewAsType(source, R.id.circleEt, "field 'circleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendIv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.sendIv, "field 'sendIv'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextBodyLl = Utils.findRequiredViewAsType(source, R.id.editTextBodyLl, "field 'editTextBodyLl'", LinearLayout.class);
    // The share icon has no field in the activity; only its listener is set, and shareView keeps
    // the reference.
    view = Utils.findRequiredView(source, R.id.ivHeaderShare, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like share, the more icon is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ivHeaderMore, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestDetailsActivity target = this.target;
    // Unbinding is one-shot; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBar = null;
    target.recyclerView = null;
    target.fab = null;
    target.collapsingToolbarLayout = null;
    target.tvTitle = null;
    target.ivAidPhoto = null;
    target.tvAidIntro = null;
    target.fabInsert = null;
    target.tvMemberCount = null;
    target.tvPostCount = null;
    target.circleEt = null;
    target.sendIv = null;
    target.editTextBodyLl = null;

    // All six listeners are removed and their references dropped, so the views stop holding the
    // activity.
    fabView.setOnClickListener(null);
    fabView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    fabInsertView.setOnClickListener(null);
    fabInsertView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
