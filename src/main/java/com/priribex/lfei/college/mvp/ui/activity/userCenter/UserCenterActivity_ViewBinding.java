/*
 * Binds UserCenterActivity's views from its layout. The constructor looks up each view by id,
 * stores typed references in the activity's fields and attaches debounced click listeners that all
 * call target.onViewClicked(v) with the clicked view, so the activity must tell clicks apart by
 * view id. Clickable views are also kept in this object's own view fields, which unbind uses to
 * detach listeners after clearing the activity's fields. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserCenterActivity target;

  /**
   * Each view* field keeps a clickable view apart from the activity's fields, so unbind can remove
   * its listener even after those fields are nulled or reassigned.
   */
  private View viewCivAucPhoto;

  private View viewRlAucZan;

  private View viewRlAucFriend;

  private View viewRlAucSpeak;

  private View viewRecyclerView;

  private View viewLlAucEnjoy;

  private View viewLlAucMoreInfo;

  private View viewLlAucHometown;

  private View viewButton1;

  /**
   * viewLlAucSex and viewLlAuhAlbum have no matching activity field; these fields are their only
   * reference here.
   */
  private View viewLlAucSex;

  private View viewLlAuhAlbum;

  /**
   * Must run on the UI thread. If any required id is missing from source, Utils.findRequiredView
   * throws and names the field or method from the description string, so a layout change that
   * drops an id fails here rather than later.
   */
  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of the typed lookup because the raw view is needed both for
    // the cast and for storing in viewCivAucPhoto.
    view = Utils.findRequiredView(source, R.id.civ_auc_photo, "field 'civAucPhoto' and method 'onViewClicked'");
    target.civAucPhoto = Utils.castView(view, R.id.civ_auc_photo, "field 'civAucPhoto'", ImageView.class);
    viewCivAucPhoto = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views take no listener, so the typed lookup alone is enough.
    target.tvAucName = Utils.findRequiredViewAsType(source, R.id.tv_auc_name, "field 'tvAucName'", TextView.class);
    target.tvAucAge = Utils.findRequiredViewAsType(source, R.id.tv_auc_age, "field 'tvAucAge'", TextView.class);
    target.tvAucSign = Utils.findRequiredViewAsType(source, R.id.tv_auc_sign, "field 'tvAucSign'", TextView.class);
    target.tvAucRemark = Utils.findRequiredViewAsType(source, R.id.tv_auc_remark, "field 'tvAucRemark'", TextView.class);
    target.tvAucZanCount = Utils.findRequiredViewAsType(source, R.id.tv_auc_zanCount, "field 'tvAucZanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auc_zan, "field 'rlAucZan' and method 'onViewClicked'");
    target.rlAucZan = Utils.castView(view, R.id.rl_auc_zan, "field 'rlAucZan'", FrameLayout.class);
    viewRlAucZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAucFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_auc_friendCount, "field 'tvAucFriendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auc_friend, "field 'rlAucFriend' and method 'onViewClicked'");
    target.rlAucFriend = Utils.castView(view, R.id.rl_auc_friend, "field 'rlAucFriend'", FrameLayout.class);
    viewRlAucFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAucSpeakCount = Utils.findRequiredViewAsType(source, R.id.tv_auc_speakCount, "field 'tvAucSpeakCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_auc_speak, "field 'rlAucSpeak' and method 'onViewClicked'");
    target.rlAucSpeak = Utils.castView(view, R.id.rl_auc_speak, "field 'rlAucSpeak'", FrameLayout.class);
    viewRlAucSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView itself also gets a click listener routed to onViewClicked, and it is kept
    // in viewRecyclerView for unbind.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    viewRecyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuhEnjoy = Utils.findRequiredViewAsType(source, R.id.tv_auh_enjoy, "field 'tvAuhEnjoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auc_enjoy, "field 'llAucEnjoy' and method 'onViewClicked'");
    target.llAucEnjoy = Utils.castView(view, R.id.ll_auc_enjoy, "field 'llAucEnjoy'", LinearLayout.class);
    viewLlAucEnjoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuhSchool = Utils.findRequiredViewAsType(source, R.id.tv_auh_school, "field 'tvAuhSchool'", TextView.class);
    // llAucSchool is bound by type and gets its listener directly, with no view field, so unbind
    // must clear its listener through target.llAucSchool before nulling that field.
    target.llAucSchool = Utils.findRequiredViewAsType(source, R.id.ll_auc_school, "field 'llAucSchool'", LinearLayout.class);
    target.llAucSchool.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etAuhMajor comes from R.id.et_auc_major, and llUcaInfo below from R.id.ll_auc_moreInfo; the
    // field and id names differ, so search by id when changing the layout.
    target.etAuhMajor = Utils.findRequiredViewAsType(source, R.id.et_auc_major, "field 'etAuhMajor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_auc_moreInfo, "field 'llUcaInfo' and method 'onViewClicked'");
    target.llUcaInfo = Utils.castView(view, R.id.ll_auc_moreInfo, "field 'llUcaInfo'", LinearLayout.class);
    viewLlAucMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_auh_name, "field 'etName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_auh_remark, "field 'etRemark'", EditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_auc_alipayName, "field 'etAlipayName'", EditText.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_auc_alipayAccount, "field 'etAlipayAccount'", EditText.class);
    target.tvAuhHometown = Utils.findRequiredViewAsType(source, R.id.tv_auh_hometown, "field 'tvAuhHometown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auc_hometown, "field 'llAucHometown' and method 'onViewClicked'");
    target.llAucHometown = Utils.castView(view, R.id.ll_auc_hometown, "field 'llAucHometown'", LinearLayout.class);
    viewLlAucHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAuhSex = Utils.findRequiredViewAsType(source, R.id.tv_auh_sex, "field 'tvAuhSex'", TextView.class);
    // android.R.id.button1 is the platform id, not the app's R, so the layout must declare the
    // button with the android namespace id.
    view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding: the description names only the method, and no activity field receives
    // the view.
    view = Utils.findRequiredView(source, R.id.ll_auc_sex, "method 'onViewClicked'");
    viewLlAucSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auh_album, "method 'onViewClicked'");
    viewLlAuhAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each listener held in the view fields;
   * a second call throws because target is nulled up front.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeat unbind fail fast at the check above
    // instead of touching views that were already detached.
    this.target = null;

    target.civAucPhoto = null;
    target.tvAucName = null;
    target.tvAucAge = null;
    target.tvAucSign = null;
    target.tvAucRemark = null;
    target.tvAucZanCount = null;
    target.rlAucZan = null;
    target.tvAucFriendCount = null;
    target.rlAucFriend = null;
    target.tvAucSpeakCount = null;
    target.rlAucSpeak = null;
    target.recyclerView = null;
    target.tvAuhEnjoy = null;
    target.llAucEnjoy = null;
    target.tvAuhSchool = null;
    // The listener has to be removed before the next line nulls the field, because no separate
    // view field holds llAucSchool.
    target.llAucSchool.setOnClickListener(null);
    target.llAucSchool = null;
    target.etAuhMajor = null;
    target.llUcaInfo = null;
    target.etName = null;
    target.etRemark = null;
    target.etAlipayName = null;
    target.etAlipayAccount = null;
    target.tvAuhHometown = null;
    target.llAucHometown = null;
    target.tvAuhSex = null;
    target.button1 = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // detached views no longer reach it.
    viewCivAucPhoto.setOnClickListener(null);
    viewCivAucPhoto = null;
    viewRlAucZan.setOnClickListener(null);
    viewRlAucZan = null;
    viewRlAucFriend.setOnClickListener(null);
    viewRlAucFriend = null;
    viewRlAucSpeak.setOnClickListener(null);
    viewRlAucSpeak = null;
    viewRecyclerView.setOnClickListener(null);
    viewRecyclerView = null;
    viewLlAucEnjoy.setOnClickListener(null);
    viewLlAucEnjoy = null;
    viewLlAucMoreInfo.setOnClickListener(null);
    viewLlAucMoreInfo = null;
    viewLlAucHometown.setOnClickListener(null);
    viewLlAucHometown = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
    viewLlAucSex.setOnClickListener(null);
    viewLlAucSex = null;
    viewLlAuhAlbum.setOnClickListener(null);
    viewLlAuhAlbum = null;
  }
}
