package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more callback for FriendsActivity. It stores nothing and sends each request to
 * postLoadMore, which posts loadNextPage.
 */
final class FriendsLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final FriendsActivity activity;

  private FriendsLoadMoreListener(FriendsActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(FriendsActivity activity) {
    return new FriendsLoadMoreListener(activity);
  }

  @Override public void onLoadMoreRequested() {
    activity.postLoadMore();
  }
}
