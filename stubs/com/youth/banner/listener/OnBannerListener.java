// Stand-in for Banner (com.youth.banner, not served): a click on the page at a position (0..n-1).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
