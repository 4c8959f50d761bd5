/*
 * Shows orders in five tabs whose titles come from string resources, each page an OrderNewFragment
 * given an "order_type" argument from 0 to 4 in tab order. The header icon opens a filter popup,
 * and the chosen type and time are posted on EventBus under the tag "tag_order" for subscribers to
 * act on. A "fromSourceType" extra of 2 opens the pager on its third tab.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.order;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.ui.adapter.pager.OrderPagerAdapter;
import com.priribex.lfei.college.mvp.ui.customerWidget.order.OrderFilterPopupWindow;
import com.priribex.lfei.college.mvp.ui.fragment.OrderNewFragment;
import com.jess.arms.a.b_2;
import com.jess.arms.d.d;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderListNewActivity extends b_2 {

    @BindView(R.id.mainTabLayout)
    TabLayout mainTabLayout;
    @BindView(R.id.ivHeaderEntry)
    ImageView ivHeaderEntry;
    @BindView(R.id.amo_viwePager)
    ViewPager amoViwePager;
    @BindView(R.id.viewSpace)
    View viewSpace;

    private OrderFilterPopupWindow filterPopupWindow;
    private OrderPagerAdapter pagerAdapter;
    /**
     * Read from "fromSourceType" in b. Only the value 2 changes behaviour; any other value,
     * including the default 1, opens the first tab.
     */
    private int sourceType = 1;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_list_new;
    }

    @Override
    public boolean d_() {
        return true;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ivHeaderEntry.setImageResource(R.drawable.ic_order_filter);
        sourceType = getIntent().getIntExtra("fromSourceType",1);
        initViewPager();
        StatusBarUtil.setStatusBar(true,this, android.R.color.white);
    }

    /**
     * Titles and fragments are listed in the same order, so mTitle[i] labels the page whose
     * order_type is i.
     */
    private void initViewPager() {
        String[] mTitle = {                                                                                  //标题
                getString(R.string.orderAll_hint),
                getString(R.string.waitPay_hint),
                getString(R.string.orderIng_hint),
                getString(R.string.orderAlready_hint),
                getString(R.string.orderFail_hint)};

        List<Fragment> mFragments = new ArrayList<>();

        OrderNewFragment orderAllFragment = new OrderNewFragment();
        OrderNewFragment waitPayFragment = new OrderNewFragment();
        OrderNewFragment orderIngFragment = new OrderNewFragment();
        OrderNewFragment orderAlreadyFragment = new OrderNewFragment();
        OrderNewFragment orderFailFragment = new OrderNewFragment();
        Bundle bundle = new Bundle();
        // Only the all-orders page gets needShow 1 at creation.
        bundle.putInt("order_type", 0);
        bundle.putInt("needShow",1);
        orderAllFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("order_type", 1);
        waitPayFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("order_type", 2);
        orderIngFragment.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("order_type", 3);
        orderAlreadyFragment.setArguments(bundle3);

        Bundle bundle4 = new Bundle();
        bundle4.putInt("order_type", 4);
        orderFailFragment.setArguments(bundle4);

        mFragments.add(orderAllFragment);
        mFragments.add(waitPayFragment);
        mFragments.add(orderIngFragment);
        mFragments.add(orderAlreadyFragment);
        mFragments.add(orderFailFragment);

        // With five pages, a limit of 4 keeps every page alive whichever tab is current, so no
        // page is recreated while swiping.
        amoViwePager.setOffscreenPageLimit(4);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        amoViwePager.setAdapter(pagerAdapter);
        mainTabLayout.setupWithViewPager(amoViwePager);
        mainTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Index 2 is the third tab, created with order_type 2; its bundle then also gets needShow
        // 1.
        if (sourceType == 2){//直接跳转到第三页
            amoViwePager.setCurrentItem(2);
            bundle2.putInt("needShow",1);
        }
    }

    @OnClick(R.id.ivHeaderEntry)
    public void onViewClicked() {
        // The popup and its listener are built on the first tap and reused for every later tap.
        if (filterPopupWindow == null){
            filterPopupWindow = OrderFilterPopupWindow.builder()
                    .contextThemeWrapper(this)
                    .listener((String selectType, String whereTime)->{
                        // Each filter choice is posted as a Message with what 33 whose data holds
                        // selectType and whereTime; EventBus delivers it to subscribers registered
                        // for "tag_order".
                        Message msgOrder = new Message();
                        msgOrder.what = 33;
                        Bundle bundle = new Bundle();
                        bundle.putString("selectType",selectType);
                        bundle.putString("whereTime",whereTime);
                        msgOrder.setData(bundle);
                        EventBus.getDefault().post(msgOrder,"tag_order");
                    }).builder();
            showFilterPopup();
        }else {
            showFilterPopup();
        }
    }

    private void showFilterPopup(){
        // Shows the popup below viewSpace with an x offset of 0 and a y offset taken from
        // d.a(this, 52.0F).
        filterPopupWindow.showAsDropDown(viewSpace,0,(int)d.a(this,52.0F));
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {

    }
}
