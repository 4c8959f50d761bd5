/*
 * Connects GroupListActivity's fields and click handler to views in its inflated layout. The
 * constructor looks up the header icon, search field, list and search icon, and sends clicks on
 * both icons to onViewClicked. unbind undoes all of it. Each lookup throws if its id is missing
 * from the layout, so layout and fields must stay in step.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priribex.lfei.college.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  /**
   * Kept only so unbind can detach the listener; the search icon's view is kept for the same
   * reason.
   */
  private View viewHeaderEntry;

  private View viewRisSearch;

  @UiThread
  public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivHeaderEntry, "field 'ivHeaderEntry' and method 'onViewClicked'");
    target.ivHeaderEntry = Utils.castView(view, R.id.ivHeaderEntry, "field 'ivHeaderEntry'", ImageView.class);
    viewHeaderEntry = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAfsContent = Utils.findRequiredViewAsType(source, R.id.et_afs_content, "field 'etAfsContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ris_search, "method 'onViewClicked'");
    viewRisSearch = view;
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
    GroupListActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners, so the activity no longer holds the views and the views
    // no longer call back into the activity.
    target.ivHeaderEntry = null;
    target.etAfsContent = null;
    target.recyclerView = null;

    viewHeaderEntry.setOnClickListener(null);
    viewHeaderEntry = null;
    viewRisSearch.setOnClickListener(null);
    viewRisSearch = null;
  }
}
