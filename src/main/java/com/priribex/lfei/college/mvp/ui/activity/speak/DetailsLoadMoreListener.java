package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Forwards each load-more request from the wrapper to the activity's loadNextPage and adds no guard against
 * repeated calls.
 */
final class DetailsLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final InterestDetailsActivity activity;

  private DetailsLoadMoreListener(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(InterestDetailsActivity activity) {
    return new DetailsLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    activity.loadNextPage();
  }
}
