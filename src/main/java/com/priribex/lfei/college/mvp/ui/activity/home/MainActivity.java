/*
 * Runs the app's main screen, where four tab fragments share one content frame and a custom bottom
 * bar of text labels with top icons decides which fragment is shown. Tab clicks and state
 * restoration both go through executeClickListener, which restyles the labels, records the tab in
 * myTabIndex, hides every existing fragment and then adds or shows the chosen one by tag. The
 * selected tab index is saved in onSaveInstanceState and read back in initData, where fragments
 * the system re-created are found again by their tags. After setup the presenter is asked for
 * permissions and a version check, and it answers through displayServerData, which may start the
 * IM login or register an update receiver that onDestroy unregisters.
 */
package com.priribex.lfei.college.mvp.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.openIM.OpenImHelper;
import com.priribex.lfei.college.app.version.ApkUpdater;
import com.priribex.lfei.college.di.component.DaggerMainComponent;
import com.priribex.lfei.college.di.module.MainModule;
import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.priribex.lfei.college.mvp.presenter.MainPresenter;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.FindFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.HomeFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.UserFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.ZyingFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.tv_am_home)
    TextView tvAmHome;
    @BindView(R.id.tv_am_goods)
    TextView tvAmGoods;
    @BindView(R.id.tv_am_cart)
    TextView tvAmCart;
    @BindView(R.id.tv_am_center)
    TextView tvAmCenter;
    @BindView(R.id.tv_ahp_redIcon)
    TextView tvAhpRedIcon;
    @BindView(R.id.ll_main_bottom)
    LinearLayout llMainBottom;
    @BindView(R.id.container)
    AutoLinearLayout container;

    /**
     * Fragment tags serve both to add each tab's fragment and to find it again in regainFragment,
     * so each pair of uses must stay identical.
     */
    private static final String HOME_KEY = "home_key";
    private static final String ZYING_KEY = "zying_key";
    private static final String FIND_KEY = "find_key";
    private static final String CENTER_KEY = "center_key";
    /**
     * Bundle key under which the selected tab index survives recreation.
     */
    private static final String FRAGMENT_SELINDEX = "fragment_selindex";

    /**
     * Cached tab fragments: null means the tab has not been added yet, and executeClickListener
     * creates it on first selection.
     */
    private HomeFragment homeFragment;
    private ZyingFragment zyingFragment;
    private FindFragment findFragment;
    private UserFragment userFragment;
    private FragmentManager fragmentManager;

    private BroadcastReceiver updateReceiver;
    private RxPermissions mRxPermissions;

    private String           memberId;
    /**
     * Selected tab, 1 to 4 in bottom bar order. It starts at 1, so the first changeTextEffect call
     * resets the home label before it highlights the chosen tab.
     */
    private int              myTabIndex  = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // memberId can be absent, so the IM login path checks it for null before using it.
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), the whole back stack is
            // popped at once on recreation.
            fragmentManager.popBackStackImmediate(null, 1);
        }
        if (savedInstanceState != null) {
            myTabIndex = savedInstanceState.getInt(FRAGMENT_SELINDEX, 1);
            // The system has already restored the tab fragments. Re-attaching the fields by tag
            // before executeClickListener keeps it from adding a second copy of any tab.
            regainFragment();
            executeClickListener(myTabIndex);
        }   else {
            executeClickListener(1);
        }

        // Posted to the main looper so the permission request and version check run only after
        // initialization finishes.
        new Handler().post(() -> {
            if (mPresenter != null) {
                mPresenter.requestPermission();
                mPresenter.checkVersion2();
            }
        });

    }

    /**
     * 恢复Fragment
     */
    private void regainFragment() {
        // findFragmentByTag returns null for a tab that was never opened before the save, which
        // leaves that field null so the tab is created on demand.
        try {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HOME_KEY);
            zyingFragment = (ZyingFragment) fragmentManager.findFragmentByTag(ZYING_KEY);
            findFragment = (FindFragment) fragmentManager.findFragmentByTag(FIND_KEY);
            userFragment = (UserFragment) fragmentManager.findFragmentByTag(CENTER_KEY);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int requestType, Object entity) {
        // requestType tells which presenter result arrived: 4 starts the IM login, 5 carries a
        // CheckVersionResult, and any other value is ignored.
        switch (requestType) {
            case 4:   // IM登录
                // The login is posted instead of run inline, and it is skipped when no member id
                // was read in initData.
                new Handler().post(() -> {
                    if (memberId != null) {
                        postAliImLogin();  // 开始登录
                    }
                });
                break;
            case 5:    // 版本更新接口
                CheckVersionResult data = (CheckVersionResult) entity;
                // An isDown of 1 means a download is required. update_version is written to shared
                // preferences as 1 or 0 to record whether an update is pending.
                if (data.getIsDown() == 1) {  // 需要更新
                    // 跟新版本的记录
                    com.jess.arms.utils.DataHelper.setIntergerSF(this, "update_version", 1);

                    ApkUpdater apkUpdater = ApkUpdater.getInstance(this, data);
                    updateReceiver = apkUpdater.getReceiver();
                    // The receiver is kept in a field so that onDestroy can unregister it along
                    // with the updater.
                    this.registerReceiver(updateReceiver, apkUpdater.createCompleteFilter());
                } else {
                    com.jess.arms.utils.DataHelper.setIntergerSF(this, "update_version", 0);
                }
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 缓存当前选中的Tab下标
        outState.putInt(FRAGMENT_SELINDEX, myTabIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Switches to tab 1 to 4. changeTextEffect must run before myTabIndex changes because it reads
     * the old index to reset the previous label. Example: from tab 1, index 3 resets home,
     * highlights find, sets myTabIndex to 3, hides home, and either adds find with FIND_KEY on its
     * first visit or shows it. An index outside 1 to 4 hides every fragment and shows none.
     */
    public void executeClickListener(int index) {
        changeTextEffect(index);
        myTabIndex = index;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding everything first leaves exactly one tab fragment visible once the transaction
        // commits.
        hideAllFragment(ft);
        switch (index) {
            case 1:  // 首页
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    //  创建Fragment
                    ft.add(R.id.content, homeFragment, HOME_KEY);
                } else {
                    ft.show(homeFragment);
                }
                break;
            case 2:  // 内容页
                if (zyingFragment == null) {
                    zyingFragment = new ZyingFragment();
                    //  创建Fragment
                    ft.add(R.id.content, zyingFragment, ZYING_KEY);
                } else {
                    ft.show(zyingFragment);
                }
                break;
            case 3: // 发现
                if (findFragment == null) {
                    findFragment = new FindFragment();
                    //  创建Fragment
                    ft.add(R.id.content, findFragment, FIND_KEY);
                } else {
                    ft.show(findFragment);
                }
                break;
            case 4:  // 个人中心
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    //  创建Fragment
                    ft.add(R.id.content, userFragment, CENTER_KEY);
                } else {
                    ft.show(userFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw when it is called after the state has been saved,
        // though such a change can be lost on restore.
        ft.commitAllowingStateLoss();
    }

    private void postAliImLogin() {
        // Initialises the IM kit for this member and logs in with a parameter built from memberId.
        // Success and error are only logged, and progress is ignored.
        OpenImHelper.getInstance().initIMKit(memberId, "YOUR_OPENIM_APP_KEY");
        com.alibaba.mobileim.YWLoginParam loginParam = com.alibaba.mobileim.YWLoginParam.createLoginParam(memberId, "YOUR_OPENIM_PASSWORD");
        OpenImHelper.getInstance().getIMKit().getLoginService().login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... objects) {
                timber.log.Timber.d("IM登录成功");
            }

            @Override
            public void onError(int i, String s) {
                timber.log.Timber.d("errCode"+i+"-->"+s);
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @OnClick({R.id.ll_am_home, R.id.ll_am_zying, R.id.ll_am_find, R.id.ll_am_center})
    public void onViewClicked(View view) {
        // Maps each bottom bar container to its tab index, in the same 1 to 4 order that
        // executeClickListener uses.
        switch (view.getId()) {
            case R.id.ll_am_home:
                executeClickListener(1);
                break;
            case R.id.ll_am_zying:
                executeClickListener(2);
                break;
            case R.id.ll_am_find:
                executeClickListener(3);
                break;
            case R.id.ll_am_center:
                executeClickListener(4);
                break;
        }
    }

    /**
     * Restyles the labels in two passes. The first switch reads myTabIndex, which still holds the
     * previous tab, and restores its plain icon and light colour. The second gives selectedIndex
     * its clicked icon and dominant colour. Reselecting the current tab runs both passes on one
     * label, which ends highlighted.
     */
    private void changeTextEffect(int selectedIndex) {
        //消除上一次选中的Tab的效果
        switch (myTabIndex) {
            case 1:
                // 主页
                // 取消显示
                Drawable topDrawableClear = getResources().getDrawable(R.mipmap.ic_main_home);
                // setCompoundDrawables draws nothing for a drawable with no bounds, so the bounds
                // are set here to the icon's minimum size.
                topDrawableClear.setBounds(0, 0, topDrawableClear.getMinimumWidth(), topDrawableClear.getMinimumHeight());
                tvAmHome.setCompoundDrawables(null, topDrawableClear, null, null);
                tvAmHome.setTextColor(getResources().getColor(R.color.colorTextLight));
                break;
            case 2:  // 取消显示
                Drawable topDrawableClear2 = getResources().getDrawable(R.mipmap.ic_main_message);
                topDrawableClear2.setBounds(0, 0, topDrawableClear2.getMinimumWidth(), topDrawableClear2.getMinimumHeight());
                tvAmGoods.setCompoundDrawables(null, topDrawableClear2, null, null);
                tvAmGoods.setTextColor(getResources().getColor(R.color.colorTextLight));
                break;
            case 3: // 取消显示
                Drawable topDrawableClear3 = getResources().getDrawable(R.mipmap.ic_main_find);
                topDrawableClear3.setBounds(0, 0, topDrawableClear3.getMinimumWidth(), topDrawableClear3.getMinimumHeight());
                tvAmCart.setCompoundDrawables(null, topDrawableClear3, null, null);
                tvAmCart.setTextColor(getResources().getColor(R.color.colorTextLight));
                break;
            case 4: // 取消显示
                Drawable topDrawableClear4 = getResources().getDrawable(R.mipmap.ic_main_my);
                topDrawableClear4.setBounds(0, 0, topDrawableClear4.getMinimumWidth(), topDrawableClear4.getMinimumHeight());
                tvAmCenter.setCompoundDrawables(null, topDrawableClear4, null, null);
                tvAmCenter.setTextColor(getResources().getColor(R.color.colorTextLight));
                break;
        }

        //将当前选中的Tab的效果显示
        switch (selectedIndex) {
            case 1: // 显示
                tvAmHome.setTextColor(getResources().getColor(R.color.colorDominant));
                Drawable topDrawableClear = getResources().getDrawable(R.mipmap.ic_main_home_click);
                topDrawableClear.setBounds(0, 0, topDrawableClear.getMinimumWidth(), topDrawableClear.getMinimumHeight());
                tvAmHome.setCompoundDrawables(null, topDrawableClear, null, null);
                break;
            case 2: // 显示
                tvAmGoods.setTextColor(getResources().getColor(R.color.colorDominant));
                Drawable topDrawableClear2 = getResources().getDrawable(R.mipmap.ic_main_message_click);
                topDrawableClear2.setBounds(0, 0, topDrawableClear2.getMinimumWidth(), topDrawableClear2.getMinimumHeight());
                tvAmGoods.setCompoundDrawables(null, topDrawableClear2, null, null);
                break;
            case 3: // 显示
                tvAmCart.setTextColor(getResources().getColor(R.color.colorDominant));
                Drawable topDrawableClear3 = getResources().getDrawable(R.mipmap.ic_main_find_click);
                topDrawableClear3.setBounds(0, 0, topDrawableClear3.getMinimumWidth(), topDrawableClear3.getMinimumHeight());
                tvAmCart.setCompoundDrawables(null, topDrawableClear3, null, null);
                break;
            case 4: // 显示
                tvAmCenter.setTextColor(getResources().getColor(R.color.colorDominant));
                Drawable topDrawableClear4 = getResources().getDrawable(R.mipmap.ic_main_my_click);
                topDrawableClear4.setBounds(0, 0, topDrawableClear4.getMinimumWidth(), topDrawableClear4.getMinimumHeight());
                tvAmCenter.setCompoundDrawables(null, topDrawableClear4, null, null);
                break;
        }
    }

    /**
     * Only fragments that already exist are hidden. All hides go into the caller's transaction, so
     * their order has no effect.
     */
    private void hideAllFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (userFragment != null) {
            ft.hide(userFragment);
        }
        if (findFragment != null) {
            ft.hide(findFragment);
        }
        if (zyingFragment != null) {
            ft.hide(zyingFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // updateReceiver is set only after a version check reported a required download, so
        // unregistering and releasing happen only in that case.
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
            ApkUpdater.release();
        }
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows it.
     */
    private long firstime = 0;

    /**
     * Back needs two presses within 3000 ms to exit. Example: a press at 10000 ms shows the hint
     * and stores 10000; a press at 12000 ms gives 2000, which is not over 3000, so the app exits.
     * Long-press repeats, with a repeat count above 0, are ignored.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if ((System.currentTimeMillis() - firstime) > 3000) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "再按一次返回键退出");
                    firstime = System.currentTimeMillis();
                } else {
                    com.jess.arms.utils.ArmsUtils.exitApp();
                }
            }
            // Back is consumed in every case, so default back handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
