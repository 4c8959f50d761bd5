/*
 * Full-screen image viewer that reads a list of image URLs, a start index and a list of start
 * Rects from the launching Intent. It builds one ImageFragment per URL and shows them in a pager
 * with a page indicator. After the first layout pass, the selected fragment runs its enter
 * transform and the root turns black. The back key runs the current page's exit transform before
 * finishing. getRxPermission returns null until setupActivityComponent has run.
 */
package com.priribex.lfei.college.mvp.ui.activity.imageShow;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ImageShowComponentImpl;
import com.priribex.lfei.college.di.module.ImageShowModule;
import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment.ImageFragment;
import com.priribex.lfei.college.mvp.ui.customerWidget.MyViewPager;
import com.priribex.lfei.college.mvp.ui.customerWidget.SmoothImageView;
import com.priribex.lfei.college.mvp.ui.customerWidget.ViewPagerIndicator;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳转图片查看 界面
 *传递图片地址集合，当前选择图片地址索引，点击图片的大小信息集合
 */

public class ImageShowActivity extends BaseActivity<ImageShowPresenter> implements ViewTreeObserver.OnGlobalLayoutListener,ImageShowContract.View {

                private int pageIndex;//当前viewPager 展示图片索引
    @BindView(R.id.root)
    FrameLayout flRoot;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;//展示图片
    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;//索引指示

                /**
                 * Holds one ImageFragment per URL, in the same order as imgStrList; the adapter,
                 * onGlobalLayout and transformOut all index into it by pager position.
                 */
                private ArrayList<ImageFragment> fragments;
                /**
                 * Start bounds by position; this list may be shorter than the URL list, and pages
                 * at or past its size get no start_bound and close without the exit transform.
                 */
                private ArrayList<Rect> rects;

    /**
     * Intent extra keys read in initData: the URL string list, the start index and the parcelable
     * Rect list.
     */
    public static final String IMG_STR_LIST ="img_Str_List";
    public static final String IMG_INDEX ="img_index";
    public static final String IMG_BOUNDS ="img_bounds";

    private List<String>  imgStrList;//展示图片地址集合

                private ImageFragmentAdapter adapter;
    CustomPopupWindow popupWindow;
    private String selectImgUrl; //当前viewPager 选择的展示图片地址


    private RxPermissions rxPermissions;//权限请求

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection, so getRxPermission has a value for the rest of the activity's
        // life.
        rxPermissions = new RxPermissions(this);

        ImageShowComponentImpl
                .builder()
                .appComponent(appComponent)
                .imageShowModule(new ImageShowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        com.jess.arms.utils.ArmsUtils.statuInScreen(this);

        imgStrList = new ArrayList<>();

        //初始化传递参数
        Intent intent = getIntent();
        // Replaces the empty list made above. This list and rects must both be present, since
        // initViewPager calls size() on each; a missing index falls back to 0.
        imgStrList =  intent.getStringArrayListExtra(IMG_STR_LIST);
        pageIndex = intent.getIntExtra(IMG_INDEX,0);
        rects = getIntent().getParcelableArrayListExtra(IMG_BOUNDS);
        initViewPager();
    }

    /**
    * 功能描述：初始化图片展示 viewpager
    */
    private void initViewPager(){
        adapter = new ImageFragmentAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        // Example: three URLs and two Rects give three fragments, and only the first two carry
        // start_bound.
        int size = rects.size();
        for (int i = 0,len = imgStrList.size(); i < len; i++) {
            ImageFragment imgFg = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("img_url",imgStrList.get(i));
            if(i<size)
                bundle.putParcelable("start_bound",rects.get(i));
            imgFg.setArguments(bundle);
            fragments.add(imgFg);
        }

        // The adapter reads fragments lazily, so setting it after the list is filled shows every
        // page. The layout listener defers transformIn until the pager has been laid out.
        viewpager.setAdapter(adapter);
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(this);

        indicator.setViewPager(viewpager);
        indicator.refreshIndicator(fragments.size());
        viewpager.setCurrentItem(pageIndex);
    }

    @Override
    public void onGlobalLayout() {
        // pageIndex must be a valid fragment index here, or get throws; the black background is
        // applied only after the enter transform completes.
        fragments.get(pageIndex).transformIn(new SmoothImageView.onTransformListener(){
                                                                                            @Override
                                                                                            public void onTransformCompleted(SmoothImageView.Status status) {
                                                                                                 flRoot.setBackgroundColor(0xFF000000);
                                                                                            }
                                                                                        }
                                              );
        // Removing the listener stops later layout passes from replaying the enter transform.
        viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching ArmsUtils.makeText.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }


    @Override
    public void saveImg() {

    }


    private class ImageFragmentAdapter extends FragmentPagerAdapter {
        public ImageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating one, so position must be below
            // fragments.size(), which getCount guarantees.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }


        /*
                * 监听点击返回键
                */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Back is consumed and routed to transformOut, so the activity closes only after the
            // exit transform where one applies.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                transformOut();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

    public void transformOut() {
        int index = viewpager.getCurrentItem();
        // Example: with two Rects, page 1 transforms back to its bound before finishing, while
        // page 2 finishes at once.
        if (index < rects.size()) {
            ImageFragment imgFg = fragments.get(index);
            // The indicator is hidden so it does not overlay the image during the exit transform.
            indicator.setVisibility(View.GONE);
            imgFg.transformOut(new SmoothImageView.onTransformListener() {
                @Override
                public void onTransformCompleted(SmoothImageView.Status status) {
                    finish();
                    // A zero-zero transition suppresses the window animation, so the transform is
                    // the last thing shown.
                    overridePendingTransition(0,0);


                }
            });
        } else {
            finish();
           overridePendingTransition(0,0);
        }
    }
}
