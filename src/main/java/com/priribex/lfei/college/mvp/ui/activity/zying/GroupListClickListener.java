/*
 * Click listener that captures one GroupListActivity$1 instance and one MyGroupResult through
 * create, then on every click passes both, plus the clicked view, to the static
 * GroupListActivity$1._lambda$convert$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.zying.MyGroupResult;

final class GroupListClickListener implements View.OnClickListener {

  private final GroupListActivity$1 adapter;
  private final MyGroupResult result;

  private GroupListClickListener(GroupListActivity$1 adapter, MyGroupResult result) {
    this.adapter = adapter;
    this.result = result;
  }

  public static View.OnClickListener create(GroupListActivity$1 adapter, MyGroupResult result) {
    return new GroupListClickListener(adapter, result);
  }

  public void onClick(View view) {
    GroupListActivity$1._lambda$convert$0(this.adapter, this.result, view);
  }
}
