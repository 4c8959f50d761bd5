/*
 * Hosts the speak section as four tabs in a ViewPager. Three tabs are SpeakFragment feeds, each
 * set by a "speak_type" argument (new, friend, school), and the fourth is an InterestFragment.
 * Choosing a tab swaps which action is shown. The header image opens group creation and appears
 * only on the interest tab; the floating button opens post creation and appears on the other
 * three. Both views share one click handler. Each onStop posts an EventBus event.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.InterestFragment;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.SpeakFragment;
import com.priribex.lfei.college.mvp.ui.adapter.pager.MyFragmentPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SpeakActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View {

    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.ivHeaderSearch)
    ImageView ivHeaderSearch;
    @BindView(R.id.amo_viwePager)
    ViewPager amoViwePager;
    @BindView(R.id.fab_insert)
    FloatingActionButton fabInsert;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SpeakComponentImpl
                .builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))//请将SpeakModule(this)到用到了Activity的地方
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_speak;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The header search view is reused as a create-interest button. It starts hidden because
        // the pager opens on tab 0, which is not the interest tab.
        ivHeaderSearch.setImageResource(R.mipmap.ic_interest_create);
        ivHeaderSearch.setVisibility(View.GONE);
        initAdapter();
    }

    private void initAdapter() {
        // Order must match mFragments: 最新 (latest), 朋友 (friends), 本校 (this school), 兴趣
        // (interests). The interest tab is index 3, which the tab listener checks.
        final String[] titles = new String[]{"最新", "朋友", "本校", "兴趣"};
        List<Fragment> mFragments = new ArrayList<>();
        SpeakFragment newsTopicFragment = new SpeakFragment();
        SpeakFragment friendspeakFragment = new SpeakFragment();
        SpeakFragment schoolspeakFragment = new SpeakFragment();
        InterestFragment interestFragment = new InterestFragment();

        Bundle newsBundle = new Bundle();
        newsBundle.putString("speak_type", "new");
        // Only the latest feed gets 1 for speak_show_str; the friend and school feeds get 0.
        newsBundle.putInt("speak_show_str", 1);
        newsTopicFragment.setArguments(newsBundle);

        Bundle bundle2 = new Bundle();
        bundle2.putString("speak_type", "friend");
        bundle2.putInt("speak_show_str", 0);
        friendspeakFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putString("speak_type", "school");
        bundle3.putInt("speak_show_str", 0);
        schoolspeakFragment.setArguments(bundle3);

        mFragments.add(newsTopicFragment);
        mFragments.add(friendspeakFragment);
        mFragments.add(schoolspeakFragment);
        mFragments.add(interestFragment);

        // A limit of 3 on each side covers all four pages, so no tab fragment is torn down when
        // switching tabs.
        amoViwePager.setOffscreenPageLimit(3);
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, titles);
        amoViwePager.setAdapter(fragmentPagerAdapter);
        // Links the tabs and the pager, so swiping or tapping a tab moves the other.
        mainTabLayout.setupWithViewPager(amoViwePager);

        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener fires only on later selections, not for the tab that starts out selected,
        // so the starting visibility comes from initData.
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 3 depends on interestFragment being added last to mFragments.
                if (tab.getPosition() == 3) { // 兴趣页面
                    // 显示创建兴趣按钮
                    ivHeaderSearch.setVisibility(View.VISIBLE);
                    // 隐藏创建说说按钮
                    fabInsert.setVisibility(View.GONE);
                } else { // 非兴趣页面
                    // 隐藏创建兴趣按钮
                    ivHeaderSearch.setVisibility(View.GONE);
                    // 显示创建说说按钮
                    fabInsert.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is made.
        checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        // Unlike the other two activities, this one forwards launch requests to
        // ArmsUtils.startActivity.
        ArmsUtils.startActivity(intent);
    }

    /**
     * Bound to both views by ButterKnife; the view id selects which create screen opens.
     */
    @OnClick({R.id.fab_insert, R.id.ivHeaderSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_insert:
                ArmsUtils.startActivity(SpeakCreateActivity.class);
                break;
            case R.id.ivHeaderSearch: // 创建新的兴趣小组
                ArmsUtils.startActivity(InterestCreateActivity.class);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts the value 4 with the tag "wifi_home_about" every time the activity stops,
        // including when one of the create screens is opened on top.
        EventBus.getDefault().post(4, "wifi_home_about");
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void speakList(List<SpeakResult> list) {

    }

    @Override
    public void showInterestResult(int type, Object result) {

    }
}
