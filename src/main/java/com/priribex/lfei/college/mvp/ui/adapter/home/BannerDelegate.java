/*
 * Binds the home list's banner rows. For a HomeInfo of type 1 it takes the BannerItem payload,
 * fills the Banner in recycle_home_banner with its images and titles, and starts auto-play. The
 * interface methods convert and isForViewType cast the item to HomeInfo and forward to typed
 * helpers. Taps go to a BannerClickListener built on each bind, which reads this delegate's
 * context to start activities.
 */
package com.priribex.lfei.college.mvp.ui.adapter.home;

import android.content.Context;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.home.BannerItem;
import com.priribex.lfei.college.mvp.model.entity.home.HomeInfo;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoaderBanner;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ItemViewDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

public class BannerDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        convertBanner(holder, (HomeInfo) o, position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        return isBannerType((HomeInfo) o, position);
    }

    /**
     * Read directly by BannerClickListener, in the same package, as the context for starting
     * FunctionWebViewActivity.
     */
    Context context;

    public BannerDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycle_home_banner;
    }

    /**
     * 判断是否是首页banner分类
     *
     * @param item
     * @param position
     * @return
     */

    public boolean isBannerType(HomeInfo item, int position) {
        // Type code 1 marks a banner row; position is not consulted.
        return item.getType() == 1;
    }

    /**
     * 首页banner转换器
     */

    public void convertBanner(final ViewHolder holder, HomeInfo item, int position) {
        Banner banner = holder.getView(R.id.banner);

        // The payload is cast without a check, so a type-1 HomeInfo must carry a BannerItem or a
        // ClassCastException follows.
        BannerItem itemT = (BannerItem) item.getT();

        // The three lists are parallel: slide i shows image i with title i, and a tap on it opens
        // URL i.
        setupBanner(banner, itemT.getImgs(), itemT.getTitle(), itemT.getUrls());
    }

    /**
     * 首页banner自定义
     *
     * @param banner  轮播控件
     * @param images  图片
     * @param titles  标题
     * @param urls    链接
     */

    private void setupBanner(Banner banner, ArrayList<String> images, ArrayList<String> titles, ArrayList<String> urls) {
        // Any exception thrown while configuring or starting the banner is caught and dropped, so
        // a failure leaves the row without a running carousel and with no log.
        try {
            // A new image loader and a new click listener are built on every bind, so the listener
            // always holds the lists of the row currently shown. The delay is in milliseconds:
            // 2000 advances one slide every two seconds.
            banner.setImageLoader(new GlideImageLoaderBanner())
                    //设置banner样式
                    .setBannerAnimation(Transformer.DepthPage)
                    //设置自动轮播
                    .isAutoPlay(true)
                    //设置ViewPager可以滑动
                    .setViewPagerIsScroll(true)
                    //设置图片网址或地址的集合
                    .setImages(images)
                    //设置轮播间隔时间
                    .setDelayTime(2000)
                    //设置指示器位置
                    .setIndicatorGravity(6)
                    //设置标题集合
                    .setBannerTitles(titles)
                    //设置点击事件，下标是从0开始
                    .setOnBannerListener(BannerClickListener.create(this, urls, titles))
                    //必须最后调用的方法，启动轮播图。
                    .start();

        } catch (Exception e) {

        }

    }
}
