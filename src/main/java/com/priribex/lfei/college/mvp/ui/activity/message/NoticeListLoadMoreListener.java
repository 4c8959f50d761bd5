package com.priribex.lfei.college.mvp.ui.activity.message;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more listener that passes each request on to the initLoadmore lambda of the
 * NoticeListActivity it holds.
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
    NoticeListActivity._lambda$initLoadmore$2(activity);
  }
}
