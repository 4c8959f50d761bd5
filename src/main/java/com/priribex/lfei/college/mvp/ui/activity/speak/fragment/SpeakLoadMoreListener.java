package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;

/**
 * Called by LoadMoreWrapper for each load-more request; it forwards to the fragment's
 * loadMoreSpeaks.
 */
final class SpeakLoadMoreListener implements LoadMoreWrapper.OnLoadMoreListener {

  private final SpeakFragment arg$1;

  private SpeakLoadMoreListener(SpeakFragment arg$1) {

    this.arg$1 = arg$1;
  }

  public static LoadMoreWrapper.OnLoadMoreListener create(SpeakFragment arg$1) {

    return new SpeakLoadMoreListener(arg$1);
  }

  @Override
  public void onLoadMoreRequested() {
    this.arg$1.loadMoreSpeaks();
  }
}
