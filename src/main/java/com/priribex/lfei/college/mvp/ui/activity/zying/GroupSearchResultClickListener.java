/*
 * Click listener that captures one GroupSearchResultActivity$1 instance and the GroupSearchResult
 * of a row through create, and on every click forwards both, with the clicked view, to the static
 * GroupSearchResultActivity$1._lambda$convert$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.zying.GroupSearchResult;

final class GroupSearchResultClickListener implements View.OnClickListener {

  private final GroupSearchResultActivity$1 adapter;
  private final GroupSearchResult result;

  private GroupSearchResultClickListener(GroupSearchResultActivity$1 adapter, GroupSearchResult result) {
    this.adapter = adapter;
    this.result = result;
  }

  public static View.OnClickListener create(GroupSearchResultActivity$1 adapter, GroupSearchResult result) {
    return new GroupSearchResultClickListener(adapter, result);
  }

  public void onClick(View view) {
    GroupSearchResultActivity$1._lambda$convert$0(this.adapter, this.result, view);
  }
}
