package com.priribex.lfei.college.mvp.ui.activity.message;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more listener that passes each request on to NoticeListActivity.loadNextPage for the
 * activity it holds.
 */
final class NoticeListLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final NoticeListActivity activity;

  private NoticeListLoadMoreListener(NoticeListActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(NoticeListActivity activity) {
    return new NoticeListLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    NoticeListActivity.loadNextPage(activity);
  }
}
