/*
 * Adapts a banner click into a call to the static FindFragment._lambda$initBanner$1. It passes the
 * fragment and the two lists captured at creation, together with the clicked position.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

final class FindBannerClickListener implements OnBannerListener {
  private final FindFragment fragment;

  /**
   * Stored by reference, not copied, so each click sees the list's current contents.
   */
  private final ArrayList images;

  private final ArrayList titles;

  private FindBannerClickListener(
      FindFragment fragment, ArrayList images, ArrayList titles) {
    this.fragment = fragment;
    this.images = images;
    this.titles = titles;
  }

  public static OnBannerListener create(FindFragment fragment, ArrayList images,
      ArrayList titles) {
    return new FindBannerClickListener(fragment, images, titles);
  }

  @Override
  public void OnBannerClick(int position) {
    FindFragment._lambda$initBanner$1(fragment, images, titles, position);
  }
}
