/*
 * Shares a single stateless listener that sends each banner click position to the static
 * GoodsInfoActivity.onBannerClick.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.youth.banner.listener.OnBannerListener;

final class GoodsBannerClickListener implements OnBannerListener {
    /**
     * Created eagerly when the class is initialized; getInstance returns this same object on every
     * call.
     */
    private static final GoodsBannerClickListener instance = new GoodsBannerClickListener();

    private GoodsBannerClickListener() {
    }

    public static OnBannerListener getInstance() {
        return instance;
    }

    @Override
    public void OnBannerClick(int position) {
        GoodsInfoActivity.onBannerClick(position);
    }
}
