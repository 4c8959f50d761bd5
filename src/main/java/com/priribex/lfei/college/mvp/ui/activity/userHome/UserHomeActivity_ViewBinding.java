/*
 * ButterKnife binding for UserHomeActivity. The constructor finds each bound view in source,
 * assigns it to the matching activity field, and attaches a click listener that forwards to
 * onViewClicked for each of the seven clickable ids. unbind undoes this by clearing the fields,
 * detaching the listeners and dropping the saved views. It may run only once. A missing required
 * id makes the lookup throw an exception that quotes the field or method description.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class UserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value also marks the binding as already
   * released.
   */
  private UserHomeActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View photoView;
  private View friendView;
  private View entryView;
  private View zanView;
  private View messageView;
  private View albumView;
  private View speakView;

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the field and the click method; the description string appears in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.civ_auc_photo, "field 'ivAuhPhoto' and method 'onViewClicked'");
    target.ivAuhPhoto = Utils.castView(view, R.id.civ_auc_photo, "field 'ivAuhPhoto'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the reset
    // posted after the first click. The activity adds its own 1500 ms throttle on top for the
    // friend and praise buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuhSpeakContent = Utils.findRequiredViewAsType(source, R.id.tv_auh_speakContent, "field 'tvAuhSpeakContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAuhRemark = Utils.findRequiredViewAsType(source, R.id.tv_auc_remark, "field 'tvAuhRemark'", TextView.class);
    target.tvAuhSex = Utils.findRequiredViewAsType(source, R.id.tv_auh_sex, "field 'tvAuhSex'", TextView.class);
    target.tvAuhEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_auh_enjoy, "field 'tvAuhEnjoy'", TextView.class);
    target.tvAuhSchool = Utils.findRequiredViewAsType(source, R.id.tv_auh_school, "field 'tvAuhSchool'", TextView.class);
    target.tvAuhMajor = Utils.findRequiredViewAsType(source, R.id.tv_auh_major, "field 'tvAuhMajor'", TextView.class);
    target.tvAuhHometown = Utils.findRequiredViewAsType(source, R.id.tv_auh_hometown, "field 'tvAuhHometown'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_auc_moreInfo, "field 'llInfo'", LinearLayout.class);
    target.tvAucName = Utils.findRequiredViewAsType(source, R.id.tv_auc_name, "field 'tvAucName'", TextView.class);
    target.tvAuhZan = Utils.findRequiredViewAsType(source, R.id.tv_auh_zan, "field 'tvAuhZan'", TextView.class);
    target.tvAucAge = Utils.findRequiredViewAsType(source, R.id.tv_auc_age, "field 'tvAucAge'", TextView.class);
    // The layout must provide a FrameLayout for this id, or the cast fails with an error naming
    // flAucFriend.
    view = Utils.findRequiredView(source, R.id.rl_auc_friend, "field 'flAucFriend' and method 'onViewClicked'");
    target.flAucFriend = Utils.castView(view, R.id.rl_auc_friend, "field 'flAucFriend'", FrameLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivEntry' and method 'onViewClicked'");
    target.ivEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivEntry'", ImageView.class);
    entryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id and the next two have click listeners but no activity field, so the view is kept
    // only through zanView, messageView, albumView and speakView.
    view = Utils.findRequiredView(source, R.id.rl_auc_zan, "method 'onViewClicked'");
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auc_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auh_album, "method 'onViewClicked'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auh_speak, "method 'onViewClicked'");
    speakView = view;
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
    UserHomeActivity target = this.target;
    // A second call throws instead of failing on the views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that the binding no longer counts as active while the fields are being
    // reset.
    this.target = null;

    target.toolbarTitle = null;
    target.ivAuhPhoto = null;
    target.tvAuhSpeakContent = null;
    target.recyclerView = null;
    target.tvAuhRemark = null;
    target.tvAuhSex = null;
    target.tvAuhEnjoy = null;
    target.tvAuhSchool = null;
    target.tvAuhMajor = null;
    target.tvAuhHometown = null;
    target.llInfo = null;
    target.tvAucName = null;
    target.tvAuhZan = null;
    target.tvAucAge = null;
    target.flAucFriend = null;
    target.ivEntry = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive.
    photoView.setOnClickListener(null);
    photoView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    entryView.setOnClickListener(null);
    entryView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    speakView.setOnClickListener(null);
    speakView = null;
  }
}
