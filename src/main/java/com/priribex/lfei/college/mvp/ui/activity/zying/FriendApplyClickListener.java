/*
 * Click handler for one row of the friend-apply list. create captures the adapter, the row
 * position and that row's FriendApplyListResult, and onClick passes them, with the clicked view,
 * to the static FriendApplyActivity$1.onApplyClick.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.zying.FriendApplyListResult;

final class FriendApplyClickListener implements View.OnClickListener {
  private final FriendApplyActivity$1 adapter;
  private final int position;
  private final FriendApplyListResult result;

  private FriendApplyClickListener(FriendApplyActivity$1 adapter, int position,
                                   FriendApplyListResult result) {
    this.adapter = adapter;
    this.position = position;
    this.result = result;
  }

  public static View.OnClickListener create(FriendApplyActivity$1 adapter, int position,
                                            FriendApplyListResult result) {
    return new FriendApplyClickListener(adapter, position, result);
  }

  @Override public void onClick(View view) {
    // The position is the value captured when the row was bound; it is not looked up again on
    // click.
    FriendApplyActivity$1.onApplyClick(adapter, position, result, view);
  }
}
