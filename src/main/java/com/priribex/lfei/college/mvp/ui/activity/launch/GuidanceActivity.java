/*
 * First-run guide screen that shows three images in a banner the user swipes through by hand. The
 * login button appears only on the last page. initData records "already_open" = 1 in shared
 * preferences as soon as the guide is shown. LaunchActivity reads that value to skip this screen
 * on later starts. Leaving the guide early still counts as having seen it.
 */
package com.priribex.lfei.college.mvp.ui.activity.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.GuidanceComponentImpl;
import com.priribex.lfei.college.di.module.GuidanceModule;
import com.priribex.lfei.college.mvp.presenter.GuidancePresenter;
import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.common.GlideImageLoaderBanner;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity<GuidancePresenter> implements GuidanceContract.View {

    /**
     * Both views are filled in by GuidanceActivity_ViewBinding.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(android.R.id.button1)
    Button button1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        GuidanceComponentImpl
                .builder()
                .appComponent(appComponent)
                .guidanceModule(new GuidanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guidance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initBanner();
        // LaunchActivity's handlerActivity treats exactly 1 as "guide already shown".
        DataHelper.setIntergerSF(this, "already_open", 1);
    }

    private void initBanner() {
        List<Integer> guidanceList = new ArrayList<>();

        // The order of these adds is the page order; the last index, 2, must match the check in
        // onPageSelected, so adding or removing a page means changing that number.
        guidanceList.add(R.mipmap.ic_guidance_1);
        guidanceList.add(R.mipmap.ic_guidance_2);
        guidanceList.add(R.mipmap.ic_guidance_3);

        // With autoplay off, pages change only when the user swipes.
        banner.setImageLoader(new GlideImageLoaderBanner())
                .setBannerAnimation(Transformer.DepthPage)
                .isAutoPlay(false)
                .setViewPagerIsScroll(true)
                .setImages(guidanceList)
                .setDelayTime(2000)
                .setIndicatorGravity(6)
                .start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The button is visible only while the last page (position 2) is selected; every
                // other position hides it. It is the screen's only path to login.
                if (i == 2) {
                    button1.setVisibility(View.VISIBLE);
                } else {
                    button1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        ArmsUtils.startActivity(LoginActivity.class);
        // Finishing after starting login keeps the guide off the back stack, so Back from login
        // does not return here.
        finish();
    }
}
