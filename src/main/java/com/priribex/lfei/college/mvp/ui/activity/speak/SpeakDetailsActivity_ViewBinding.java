/*
 * Connects SpeakDetailsActivity to its layout: the constructor looks up fifteen views by id, casts
 * each to its expected type, and stores it in the activity's fields. The share, like, reply and
 * header entry views also get click listeners that all forward to onViewClicked, which tells them
 * apart by view id. unbind clears every field and listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakDetailsActivity_ViewBinding implements Unbinder {
  private SpeakDetailsActivity target;

  /**
   * The four clickable views are held here only so unbind can detach their listeners.
   */
  private View viewTvAsdReply;

  private View viewIvIsShare;

  private View viewIvIsZan;

  private View viewIvHeaderEntry;

  @UiThread
  public SpeakDetailsActivity_ViewBinding(SpeakDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.civIsPhoto = Utils.findRequiredViewAsType(source, R.id.civ_is_photo, "field 'civIsPhoto'", CircleImageView.class);
    target.tvIsTime = Utils.findRequiredViewAsType(source, R.id.tv_is_time, "field 'tvIsTime'", TextView.class);
    target.tvIsAddress = Utils.findRequiredViewAsType(source, R.id.tv_is_address, "field 'tvIsAddress'", TextView.class);
    target.tvIsName = Utils.findRequiredViewAsType(source, R.id.tv_is_name, "field 'tvIsName'", TextView.class);
    target.tvIsSchool = Utils.findRequiredViewAsType(source, R.id.tv_is_school, "field 'tvIsSchool'", TextView.class);
    target.tvIsTitle = Utils.findRequiredViewAsType(source, R.id.tv_is_title, "field 'tvIsTitle'", TextView.class);
    target.recyclerViewIsImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_is_img, "field 'recyclerViewIsImg'", RecyclerView.class);
    // Share, like, reply and header entry all use the same pattern: find the view, cast it into
    // the field, keep it, and route its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_is_share, "field 'ivIsShare' and method 'onViewClicked'");
    target.ivIsShare = Utils.castView(view, R.id.iv_is_share, "field 'ivIsShare'", ImageView.class);
    viewIvIsShare = view;
    // Debouncing drops rapid repeated taps, so one gesture gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_zan, "field 'ivIsZan' and method 'onViewClicked'");
    target.ivIsZan = Utils.castView(view, R.id.iv_is_zan, "", ImageView.class);
    viewIvIsZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewZanPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_zanPhoto, "field 'recyclerViewZanPhoto'", RecyclerView.class);
    target.recyclerViewReply = Utils.findRequiredViewAsType(source, R.id.recyclerView_reply, "field 'recyclerViewReply'", RecyclerView.class);
    target.etAsdContent = Utils.findRequiredViewAsType(source, R.id.et_asd_content, "field 'etAsdContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_asd_reply, "field 'tvAsdReply' and method 'onViewClicked'");
    target.tvAsdReply = Utils.castView(view, R.id.tv_asd_reply, "field 'tvAsdReply'", TextView.class);
    viewTvAsdReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSdZan = Utils.findRequiredViewAsType(source, R.id.ll_is_zan, "", LinearLayout.class);
    // The header entry view with id ivHeaderEntry is stored in the activity field named imageView.
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.ivHeaderEntry, "field 'imageView'", ImageView.class);
    viewIvHeaderEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakDetailsActivity target = this.target;
    // target is nulled right after this check, so only the first call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civIsPhoto = null;
    target.tvIsTime = null;
    target.tvIsAddress = null;
    target.tvIsName = null;
    target.tvIsSchool = null;
    target.tvIsTitle = null;
    target.recyclerViewIsImg = null;
    target.ivIsShare = null;
    target.ivIsZan = null;
    target.recyclerViewZanPhoto = null;
    target.recyclerViewReply = null;
    target.etAsdContent = null;
    target.tvAsdReply = null;
    target.llSdZan = null;
    target.imageView = null;

    // Detaching the listeners breaks the link from each clickable view back to the activity.
    viewTvAsdReply.setOnClickListener(null);
    viewTvAsdReply = null;
    viewIvIsShare.setOnClickListener(null);
    viewIvIsShare = null;
    viewIvIsZan.setOnClickListener(null);
    viewIvIsZan = null;
    viewIvHeaderEntry.setOnClickListener(null);
    viewIvHeaderEntry = null;
  }
}
