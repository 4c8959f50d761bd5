/*
 * Lists every member of one interest circle with name, school, avatar and a sex icon, and opens a
 * member's home page on tap. initData builds the loading popup, the list layout, the refresh
 * colors and the adapter, then reads the circle id. After 300 ms it shows the popup and asks the
 * presenter for members. A pull to refresh repeats the request without the popup. The presenter
 * replies through showInterestResult with type 9, which replaces the list contents and stops the
 * refresh spinner.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMemberListResult;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:兴趣圈成员界面
 */

public class InterestMemberActivity extends BaseActivity<InterestPresenter>
        implements InterestContract.View {


    /**
     * Intent extra key for the circle id; InterestIntroActivity writes it when its "more" item is
     * tapped.
     */
    public static final String INTEREST_ID="interest_id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list shared with the adapter; it is created in initAdapter and replaced in place on
     * each result.
     */
    private List<InterestMemberListResult> listBeanList;
    private CommonAdapter<InterestMemberListResult> adapter;

    private LoadPopupWindow loadPopupWindow;

    private int interestId;

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showInterestResult(int type, Object object) {


        switch (type) {


            // Type 9 carries the member list; other types are ignored.
            case 9:

                final List<InterestMemberListResult> infoImageStructures = (List<InterestMemberListResult>) object;

                // Stops the spinner started by a pull to refresh; on the first load the spinner is
                // not running.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // Clearing before addAll makes each result replace the list rather than append to
                // it, so an empty result leaves an empty list.
                if (listBeanList.size() > 0) {
                    listBeanList.clear();
                }
                listBeanList.addAll(infoImageStructures);
                adapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        InterestComponentImpl
                .builder()
                .interestModule(new InterestModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_interest_member;
    }

    /**
     * 初始化加载提示框
     */
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow
                .builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        initLoadPowindow();

        ViewUtils.setupLinearList(recyclerView, this, 1);

        ViewUtils.setColorScheme(swipeRefreshLayout,this);

        initAdapter();

        // Read after initAdapter but before the delayed load runs; 0 when the extra is absent.
        interestId=getIntent().getIntExtra(INTEREST_ID,0);

        //加载成员列表
        new Handler().postDelayed(() -> loadMemberList(this),300);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh goes through refreshMemberList, which, unlike loadMemberList, does not
            // show the popup; the swipe spinner is stopped when type 9 arrives.
            new Handler().post(() -> refreshMemberList(this));
        });
    }


    /**
     * 加载成员列表
     */
    static void loadMemberList(InterestMemberActivity activity) {
        activity.loadPopupWindow.show();
        activity.mPresenter.getInterestMembers(activity.interestId);
    }


    /**
     * 刷新成员列表
     */
    static void refreshMemberList(InterestMemberActivity activity) {
        activity.mPresenter.getInterestMembers(activity.interestId);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {

        // As in the intro screen, the guard covers only the list and adapter; the listener and
        // setAdapter run on each call.
        if (adapter == null) {
            listBeanList = new ArrayList<>();

            adapter = new CommonAdapter<InterestMemberListResult>(this, R.layout.item_praise_user, listBeanList) {
                @Override
                protected void convert(ViewHolder holder, final InterestMemberListResult personStatus, int i) {

                    // A sex of 1 picks the boy icon; any other value picks the girl icon. A null
                    // head URL is handed to the loader as "".
                    int memberSex=personStatus.getMemb_sex();
                    holder.setText(R.id.tv_ifr_name, personStatus.getMemb_nickname())
                            .setText(R.id.tv_ifr_school,personStatus.getSchoolname())
                            .setImageLoader(R.id.civ_ifr_photo, (personStatus.getHeadUrl() == null ? "" : personStatus.getHeadUrl()))
                            .setTextDrawableRight(R.id.tv_ifr_name, memberSex == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl);
                }
            };
        }


        /**
         * 成员点击事件
         */
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The position indexes listBeanList, which the adapter renders, so the tapped
                // row's member id is sent to UserHomeActivity under "member_current".
                InterestMemberListResult praiseResult = listBeanList.get(position);

                Intent intent = new Intent();
                intent.setClass(InterestMemberActivity.this, UserHomeActivity.class);
                intent.putExtra("member_current", praiseResult.getMembId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }


    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

}
