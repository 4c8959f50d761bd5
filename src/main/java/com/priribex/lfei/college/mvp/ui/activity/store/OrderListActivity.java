/*
 * Shows a store's orders in four tabs, one OrderFragment per order state 1–4, in a ViewPager
 * linked to a TabLayout. The caller picks the starting tab with the fromSourceType extra. initData
 * reads that extra, then initAdapter builds the fragments, their argument bundles, the pager and
 * the tabs. The presenter view callbacks here do nothing except showMessage.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.ui.activity.store.fragment.OrderFragment;
import com.priribex.lfei.college.mvp.ui.adapter.pager.MyFragmentPagerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<StorePresenter> implements StoreContract.View {


    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.amo_viwePager)
    ViewPager amoViwePager;

    private MyFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.ivHeaderSearch)
    ImageView ivHeaderSearch;

    private OrderFragment fragmentTake;

    /**
     * Defaults to 1 when the extra is absent; 1–4 select tabs 0–3, and any other value leaves the
     * first tab.
     */
    private int fromSourceType = 1;
    /**
     * Extra key for choosing the starting tab.
     */
    public static final String FROMSOURCETYPE ="fromSourceType";



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StoreComponentImpl.builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The shared header's search icon is hidden on this screen.
        ivHeaderSearch.setVisibility(View.GONE);
        fromSourceType = getIntent().getIntExtra(FROMSOURCETYPE, 1);
        initAdapter();
    }

    private void initAdapter() {
        // Titles are in the same order as the fragments added to listFm, so tab i labels fragment
        // i.
        String[] types = {
                this.getString(R.string.waitPay_hint),
                this.getString(R.string.waitDeliver_hint),
                this.getString(R.string.waitTake_hint),
                this.getString(R.string.orderAlready_hint)
        };
        List<Fragment> listFm = new ArrayList<>();
        OrderFragment fragmentWaitPay = new OrderFragment();
        OrderFragment fragmentWaitDeliver = new OrderFragment();
        OrderFragment fragmentWaitTake = new OrderFragment();
        fragmentTake = new OrderFragment();

        // Each fragment gets its order state in "order_type", 1 to 4 in tab order.
        Bundle bundleWaitPay = new Bundle();   //待付款
        bundleWaitPay.putInt("order_type", 1);
        fragmentWaitPay.setArguments(bundleWaitPay);

        Bundle bundleWaitDeliver = new Bundle();  //待发货
        bundleWaitDeliver.putInt("order_type", 2);
        fragmentWaitDeliver.setArguments(bundleWaitDeliver);

        Bundle bundleWaitTake = new Bundle(); //待收货
        bundleWaitTake.putInt("order_type", 3);
        fragmentWaitTake.setArguments(bundleWaitTake);

        Bundle bundleAlready = new Bundle();  //已完成
        bundleAlready.putInt("order_type", 4);
        fragmentTake.setArguments(bundleAlready);

        listFm.add(fragmentWaitPay);
        listFm.add(fragmentWaitDeliver);
        listFm.add(fragmentWaitTake);
        listFm.add(fragmentTake);

        // With four pages, a limit of 3 keeps every other page alive, so switching tabs does not
        // rebuild fragments.
        amoViwePager.setOffscreenPageLimit(3);  //viewPager 缓存页数
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listFm, types);
        amoViwePager.setAdapter(pagerAdapter);
        // Links the tabs to the pager so selecting one moves the other.
        mainTabLayout.setupWithViewPager(amoViwePager);   //绑定ViewPager
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // "needShow" marks the starting tab's fragment. It is written into bundles already passed
        // to setArguments, after the adapter is set.
        switch (fromSourceType){
            case 1:   //点击待付款
                // No setCurrentItem is needed because the pager starts on page 0.
                bundleWaitPay.putInt("needShow",1);
                break;
            case 2:     //点击待发货
                amoViwePager.setCurrentItem(1);
                bundleWaitDeliver.putInt("needShow",1);

                break;
             case 3: //点击待收货
                 amoViwePager.setCurrentItem(2);
                 bundleWaitTake.putInt("needShow",1);
                 break;
            case 4: //点击已完成
                amoViwePager.setCurrentItem(3);
                bundleAlready.putInt("needShow",1);
                break;
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * No presenter responses are used by this screen.
     */
    @Override
    public void displayServerData(int flag, Object object) {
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


}
