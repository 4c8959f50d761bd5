/*
 * Opens a web page in FunctionWebViewActivity when a home banner slide is tapped. It uses the
 * delegate's context and the URL and title lists passed in by BannerDelegate.setupBanner. The
 * slide index reads the same position from both lists, so the lists must be parallel.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Intent;

import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

final class BannerClickListener implements OnBannerListener {
  private final BannerDelegate delegate;
  private final ArrayList urls;
  private final ArrayList titles;

  private BannerClickListener(BannerDelegate delegate, ArrayList urls, ArrayList titles) {
    this.delegate = delegate;
    this.urls = urls;
    this.titles = titles;
  }

  public static OnBannerListener create(BannerDelegate delegate, ArrayList urls, ArrayList titles) {
    return new BannerClickListener(delegate, urls, titles);
  }

  @Override public void OnBannerClick(int i) {
    String url = (String) this.urls.get(i);
    if (url != null && url.contains("http")) {
      Intent intent = new Intent();
      intent.setClass(this.delegate.context, FunctionWebViewActivity.class);
      intent.putExtra("web_title", (String) this.titles.get(i));
      intent.putExtra("web_url", url);
      this.delegate.context.startActivity(intent);
    }
  }
}
