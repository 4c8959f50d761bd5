/*
 * Shows a paged, pull-to-refresh list of red-people applications and opens a detail screen for the
 * one that is tapped. initData builds the loading popup, the adapter and a LoadMoreWrapper around
 * the adapter. After a 200 ms delay it shows the popup and asks the presenter for page 1.
 * Pull-to-refresh, a successful return from the detail screen and reaching the end of the list all
 * request pageIndex from the presenter. Every page comes back through displayServerData, which
 * replaces or extends listResults and decides from the page size whether more pages should be
 * loaded.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleListResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 红人申请列表
 */
public class RedPeopleListActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    /**
     * These three fields are set by RedPeopleListActivity_ViewBinding, which requires each id to
     * exist in the layout returned by initView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;   //红人申请列表

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;     //下拉刷新布局

    @BindView(android.R.id.empty)
    TextView tvEmpty;  //空数据提示

    private LoadMoreWrapper loadMoreWrapper;   //Item添加上拉加载更多

    private CommonAdapter<RedPeopleListResult> adapter;  //红人申请列表适配器

    private List<RedPeopleListResult> listResults;  //红人申请列表数据集合

    /**
     * Starts at 1, goes back to 1 on refresh and on a successful detail return, and goes up by one
     * for each load-more request.
     */
    private int pageIndex = 1;              //当前页码

    private int selectIndex;    //选中的item

    /**
     * True while the last page was full; a page with fewer than 10 items sets it false, which
     * stops loadMoreRedPeople from sending requests.
     */
    private boolean isHave = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter; the module is built with this activity, which implements
        // UserCenterContract.View and receives the results in displayServerData.
        UserCenterComponentImpl.builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_people_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //加载中的弹框

        initLoadPowindow();

        //初始化布局样式以及设置SwipeRefreshLayout主题

        ViewUtils.setupLinearList(recyclerView, this,
                LinearLayoutManager.VERTICAL);

        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        //初始化适配器

        initAdapter();

        //添加上拉加载更多

        initLoadMore();

        //设置下拉刷新监听

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, so displayServerData replaces the list
                // instead of appending to it.
                pageIndex = 1;
                mPresenter.loadRedPeopleList(pageIndex);
            }
        });

        //延迟加载列表

        new Handler().postDelayed(() -> showAndLoadRedPeople(this), 200);
    }

    @Override
    public void showLoading() {

        // loadPopupWindow is created by initLoadPowindow at the start of initData, so showLoading
        // works only after that call.
        loadPopupWindow.show();

    }

    @Override
    public void hideLoading() {

        loadPopupWindow.dismiss();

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

    /**
     * Receives each page: it first sets isHave and the wrapper from the page size, then clears the
     * old items for page 1, stops the refresh animation, appends the page and toggles the empty
     * view. itemsId is not consulted.
     */
    @Override
    public void displayServerData(int itemsId, Object data) {

        //服务端返回的列表数据
        List<RedPeopleListResult> _messageList = (List<RedPeopleListResult>) data;

        // For example, a page of 7 items sets isHave to false and stops load-more, while a page of
        // 10 keeps it going for the next page.
        if (_messageList.size() < 10) {

            isHave = false;

            // Keeps the wrapper's load-more state in step with isHave.
            loadMoreWrapper.setNeedLoading(false);

        } else {

            isHave = true;

            loadMoreWrapper.setNeedLoading(true);

        }

        //请求第一页时，清空本地集合

        if (listResults.size() != 0 && pageIndex == 1)
            listResults.clear();

        //请求完成结束刷新动画

        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        //添加新数据并刷新

        listResults.addAll(_messageList);

        // The wrapper is the adapter set on the RecyclerView, so notifying it is what makes the
        // list redraw.
        loadMoreWrapper.notifyDataSetChanged();

        //无数据时显示空数据视图

        tvEmpty.setVisibility(listResults.size() != 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    /**
     * 显示加载框并请求当前页数据
     * @param activity
     */
    static void showAndLoadRedPeople(RedPeopleListActivity activity) {
        // Shows the popup before requesting pageIndex, which is 1 on the first call from initData.
        activity.showLoading();
        activity.mPresenter.loadRedPeopleList(activity.pageIndex);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        // The null check makes this run only once. listResults is created here, and that same list
        // is given to the adapter, so the later clear and addAll calls change what the adapter
        // displays.
        if (adapter == null) {

            listResults = new ArrayList<>();

            adapter = new CommonAdapter<RedPeopleListResult>(this, R.layout.item_red_people, listResults) {
                @Override
                protected void convert(ViewHolder holder, RedPeopleListResult redPeople, int position) {
                    StringBuilder sb = new StringBuilder();
                    // The title is the real name followed by fixed text, chosen by whether
                    // newroleid equals 2.
                    int roleId = redPeople.getNewroleid();
                    sb.append(redPeople.getMemb_realname())
                            .append("")
                            .append(roleId == 2 ? "" : "");
                    holder.setText(R.id.tv_irp_title, sb.toString())
                            .setText(R.id.tv_irp_time, redPeople.getApplytime())
                            .setText(R.id.tv_irp_phone, redPeople.getMemb_mobile())
                            .setImageLoader(R.id.iv_irp_photo, redPeople.getMemb_url())
                            .setText(R.id.tv_irp_school, redPeople.getSchoolname());
                    // applystate values -1, 0 and 1 each pick a state label, and other values keep
                    // the initial one; only -1 is coloured with colorRed, and all other values use
                    // colorTextUniversal.
                    int applyState = redPeople.getApplystate();
                    String state = "";
                    switch (applyState) {
                        case -1:
                            state = "";
                            break;
                        case 0:
                            state = "";
                            break;
                        case 1:
                            state = "";
                            break;
                        default:
                            break;
                    }
                    holder.setText(R.id.tv_irp_state, state).setTextColorRes(R.id.tv_irp_state, applyState == -1 ? R.color.colorRed : R.color.colorTextUniversal);
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The application id, member id, transfer flag and manager nickname of the
                    // tapped item are passed as extras to RedPeopleInfoActivity.
                    selectIndex = position;
                    RedPeopleListResult redPeopleListResult = listResults.get(position);
                    //跳转到申请详情
                    Intent intent = new Intent();
                    intent.putExtra("apply_id", redPeopleListResult.getId());
                    intent.putExtra("user_id", redPeopleListResult.getMemb_memberid());
                    intent.putExtra("transfer_state", redPeopleListResult.getIstransfer());
                    intent.putExtra("transfer_name", redPeopleListResult.getManage_nickname());
                    intent.setClass(RedPeopleListActivity.this, RedPeopleInfoActivity.class);
                    // Started for a result so that onActivityResult can reload the list when the
                    // detail screen ends with RESULT_OK.
                    startActivityForResult(intent, 333);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情页返回成功后重新加载第一页
        if (resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK, whatever the request code, resets to page 1 so displayServerData
            // replaces the list; other result codes leave the list unchanged.
            pageIndex = 1;
            mPresenter.loadRedPeopleList(pageIndex);
        }
    }

    /**
     * 添加上拉加载更多
     */
    private void initLoadMore() {

        //添加上拉加载更多

        loadMoreWrapper = new LoadMoreWrapper<>(adapter);

        // Sets the footer layout that the wrapper shows at the end of the list while more pages
        // can load.
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);

        //上拉加载监听

        loadMoreWrapper.setOnLoadMoreListener(() -> loadMoreRedPeople(this));

        // The RecyclerView gets the wrapper rather than the plain adapter, so the load-more footer
        // is part of the list.
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * 还有数据时请求下一页
     * @param activity
     */
    static void loadMoreRedPeople(RedPeopleListActivity activity) {

        // After a short page, isHave is false and scrolling to the end sends no request.
        if (activity.isHave) {

            //上拉加载更多……

            activity.pageIndex += 1;

            // pageIndex is raised before this request, so displayServerData sees a page above 1
            // and appends instead of clearing.
            activity.mPresenter.loadRedPeopleList(activity.pageIndex);

        }

    }

    private LoadPopupWindow loadPopupWindow;     //加载中提示框

    /**
     * 初始化加载框
     */
    private void initLoadPowindow() {
        // Built once with this activity as the theme context, then reused by every showLoading and
        // hideLoading call.
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

}
