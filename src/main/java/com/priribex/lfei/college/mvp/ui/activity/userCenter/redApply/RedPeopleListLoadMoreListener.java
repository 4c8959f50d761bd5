/*
 * Load-more listener for a LoadMoreWrapper that keeps one RedPeopleListActivity.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

final class RedPeopleListLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
  private final RedPeopleListActivity activity;

  private RedPeopleListLoadMoreListener(RedPeopleListActivity activity) {    this.activity = activity;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(RedPeopleListActivity activity) {  
      return new RedPeopleListLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
      // Every load-more request from the wrapper turns into a call to loadMoreRedPeople on the
      // captured activity.
      RedPeopleListActivity.loadMoreRedPeople(activity);
  }
}
