package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Load-more callback for LoadMoreWrapper. Every request calls
 * InterestSearchResultActivity.loadNextPage on the captured activity, so repeated
 * requests each trigger it again.
 */
final class InterestSearchResultLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {
   private final InterestSearchResultActivity activity;

   private InterestSearchResultLoadMoreListener(InterestSearchResultActivity interestSearchResultActivity) {
      this.activity = interestSearchResultActivity;
   }

   public static LoadMoreWrapper.OnLoadMoreListener create(InterestSearchResultActivity interestSearchResultActivity) {
      return new InterestSearchResultLoadMoreListener(interestSearchResultActivity);
   }

   @Override
   public void onLoadMoreRequested() {
      this.activity.loadNextPage();
   }
}
