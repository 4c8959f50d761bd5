/*
 * Shows three tabs of LikeFragment pages, for likes received, likes given and mutual likes, in a
 * ViewPager linked to a fixed-mode TabLayout. The three fragments are the same class, told apart
 * only by their arguments: like_flag 1, 2 or 3, and need_show, which is 1 for the first tab only.
 * The presenter is injected, but this screen calls none of its methods and ignores server data and
 * loading callbacks.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.activity.zying.fragment.LikeFragment;
import com.priribex.lfei.college.mvp.ui.adapter.pager.MyFragmentPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LikeActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.amo_viwePager)
    ViewPager amoViwePager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {
        // Titles are in the same order as the fragments added below, and both are handed together
        // to the pager adapter.
        String titles[] = new String[]{"喜欢我的", "我喜欢的", "互相喜欢"};

        List<Fragment> fragmentList = new ArrayList<>();
        LikeFragment likedMeFragment = new LikeFragment();
        LikeFragment iLikedFragment = new LikeFragment();
        LikeFragment mutualFragment = new LikeFragment();

        // Arguments are set before the fragments go to the pager, so each fragment has its
        // like_flag and need_show from its first use.
        Bundle bundleLikedMe = new Bundle();
        bundleLikedMe.putInt("like_flag", 1);
        bundleLikedMe.putInt("need_show", 1);
        likedMeFragment.setArguments(bundleLikedMe);
        Bundle bundleILiked = new Bundle();
        bundleILiked.putInt("like_flag", 2);
        bundleILiked.putInt("need_show", 0);
        iLikedFragment.setArguments(bundleILiked);
        Bundle bundleMutual = new Bundle();
        bundleMutual.putInt("like_flag", 3);
        bundleMutual.putInt("need_show", 0);
        mutualFragment.setArguments(bundleMutual);

        fragmentList.add(likedMeFragment);
        fragmentList.add(iLikedFragment);
        fragmentList.add(mutualFragment);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, titles);

        amoViwePager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are filled from the pager's three pages.
        mainTabLayout.setupWithViewPager(amoViwePager);
        // Fixed mode shares the width among the three tabs instead of letting them scroll.
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void displayServerData(int cmd, Object object) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
    }
}
