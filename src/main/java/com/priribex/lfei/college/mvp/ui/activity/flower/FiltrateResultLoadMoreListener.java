/*
 * Bridges LoadMoreWrapper's listener interface to one FiltrateResultActivity; create is the only
 * way to build it, since the constructor is private.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more callback that forwards every request to FiltrateResultActivity.loadNextPage for the
 * activity captured at creation.
 */
final class FiltrateResultLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final FiltrateResultActivity activity;

  private FiltrateResultLoadMoreListener(FiltrateResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    // Runs on every onLoadMoreRequested call with no guard, so repeated requests each call
    // loadNextPage.
    activity.loadNextPage();
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(FiltrateResultActivity activity) {
    return new FiltrateResultLoadMoreListener(activity);
  }
}
