/*
 * Activity that shows a row of tabs over a ViewPager, with one JuniorFragment per tab. initData
 * reads the stored role id, then initAdapter builds four fragments, each with its own type
 * argument. A switch on the role picks how many of those fragments and matching titles to show.
 * The pager adapter is then attached and the tab layout is bound to it. The list requests and
 * results are handled inside each fragment, so most view callbacks here are empty.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.junior;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment.JuniorFragment;
import com.priribex.lfei.college.mvp.ui.adapter.pager.MyFragmentPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：我的下级
 */
public class JuniorActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.amo_viwePager)
    ViewPager amoViwePager;
    /**
     * Read from stored preferences in initData. Only the values 2, 3, 5 and 6 produce any tabs.
     */
    private int roleId;

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the UserCenter component with a module that holds this view, then injects it,
        // which sets mPresenter through JuniorActivityMembersInjector.
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_junior;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must run before initAdapter, because the switch there depends on roleId.
        roleId = DataHelper.getIntergerSF(this, "user_role_id");
        initAdapter();
    }

    private void initAdapter() {
        // Every case replaces this array. For a roleId outside 2, 3, 5 and 6, no case runs, so
        // these four titles are kept while fragmentList stays empty.
        String[] headTitles = new String[]{"普通","队员","队长","督导"};
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        JuniorFragment juniorFragment1 = new JuniorFragment();
        JuniorFragment juniorFragment2 = new JuniorFragment();
        JuniorFragment juniorFragment3 = new JuniorFragment();
        JuniorFragment juniorFragment4 = new JuniorFragment();
        // Each fragment gets its own Bundle. RED_TYPE becomes the type passed to loadJuniorList.
        // NEED_SHOW is 1 only for the first fragment, so only the first tab loads in initData; the
        // others wait until they become visible.
        Bundle b = new Bundle();
        b.putInt(JuniorFragment.RED_TYPE,1);
        b.putInt(JuniorFragment.NEED_SHOW,1);
        juniorFragment1.setArguments(b);

        Bundle b2 = new Bundle();
        b2.putInt(JuniorFragment.RED_TYPE,2);
        b2.putInt(JuniorFragment.NEED_SHOW,0);
        juniorFragment2.setArguments(b2);

        Bundle b3 = new Bundle();
        b3.putInt(JuniorFragment.RED_TYPE,3);
        b3.putInt(JuniorFragment.NEED_SHOW,0);
        juniorFragment3.setArguments(b3);

        Bundle b4 = new Bundle();
        b4.putInt(JuniorFragment.RED_TYPE,5);
        b4.putInt(JuniorFragment.NEED_SHOW,0);
        juniorFragment4.setArguments(b4);

        // Example: with roleId 5, the titles are the first three, the fragments are
        // juniorFragment1 to 3, and the offscreen limit is 2.
        switch (roleId){
            case 2://是队员
                headTitles = new String[]{"普通"};
                fragmentList.add(juniorFragment1);
                break;
            case 3://是队长
                headTitles = new String[]{"普通","队员"};
                fragmentList.add(juniorFragment1);
                fragmentList.add(juniorFragment2);
                // A limit of page count minus one keeps every page alive. This lets each fragment
                // keep its loadOnce state and its loaded list while the user switches tabs.
                amoViwePager.setOffscreenPageLimit(1);
                break;
            case 5://是督导
                headTitles = new String[]{"普通","队员","队长"};
                fragmentList.add(juniorFragment1);
                fragmentList.add(juniorFragment2);
                fragmentList.add(juniorFragment3);
                amoViwePager.setOffscreenPageLimit(2);
                break;
            case 6://是督导长
                headTitles = new String[]{"普通","队员","队长","督导"};
                fragmentList.add(juniorFragment1);
                fragmentList.add(juniorFragment2);
                fragmentList.add(juniorFragment3);
                fragmentList.add(juniorFragment4);
                amoViwePager.setOffscreenPageLimit(3);
                break;
        }

        // Titles and fragments are matched by index, and their lengths are equal in each case.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList,headTitles);
        amoViwePager.setAdapter(adapter);
        // The tabs are created from the pager adapter's page titles and stay in sync with page
        // swipes.
        mainTabLayout.setupWithViewPager(amoViwePager);
        // In scrollable mode each tab keeps its own width instead of sharing the screen width
        // equally.
        mainTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int type, Object result) {

    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
