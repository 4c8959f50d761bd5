package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more listener that passes every request to FriendsSelectActivity.postReload
 * with the captured activity. It keeps no paging state of its own.
 */
final class FriendsSelectLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {

  private final FriendsSelectActivity activity;

  private FriendsSelectLoadMoreListener(FriendsSelectActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(FriendsSelectActivity activity) {
    return new FriendsSelectLoadMoreListener(activity);
  }

  public void onLoadMoreRequested() {
    this.activity.postReload();
  }
}
