/*
 * Load-more callback for FriendApplyActivity. Each request from LoadMoreWrapper goes straight to
 * the static FriendApplyActivity.loadNextPage, using the activity captured at create time. The
 * listener keeps no other state.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

final class FriendApplyLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final FriendApplyActivity activity;

  private FriendApplyLoadMoreListener(FriendApplyActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(FriendApplyActivity activity) {
    return new FriendApplyLoadMoreListener(activity);
  }

  @Override public void onLoadMoreRequested() {
    FriendApplyActivity.loadNextPage(activity);
  }
}
