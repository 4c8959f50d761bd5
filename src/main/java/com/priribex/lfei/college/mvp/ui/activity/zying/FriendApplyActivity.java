/*
 * Shows a paged list of incoming friend applications and lets the user act on each one through
 * ZyingPresenter. initData wires the list, a pull-to-refresh listener and a load-more footer, then
 * requests page 1 after a 200 ms delay. Every reply comes back through displayServerData, keyed by
 * request code. Page replies (code 7) append to the shared results list, or replace it when
 * pageIndex is 1, and turn the footer off once a page has fewer than 10 entries. Tapping a row's
 * handle button stores its position in selectIndex, and the code 8 reply uses that index to set
 * the entry's state to 3.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendApplyListResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class FriendApplyActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page number of the current request. Pull-to-refresh resets it to 1 and each load-more raises
     * it by one; displayServerData reads it to decide between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Whether the last page was full (10 or more entries). Load-more requests another page only
     * while this is true.
     */
    private boolean isHave = true;
    private CommonAdapter<FriendApplyListResult> adapter;
    /**
     * Backing list shared by the adapter and displayServerData. It is created once in initAdapter,
     * so initAdapter must run before any reply arrives.
     */
    private List<FriendApplyListResult> results;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadPopupWindow loadPopupWindow;

    /**
     * Adapter position of the row whose handle button was tapped last, read when the code 8 reply
     * arrives.
     */
    int selectIndex;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before the refresh listener or the delayed load can call
        // showLoading.
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 1);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // Order matters here: initLoadMore wraps the adapter built by this call, and would wrap
        // null if the two calls were swapped.
        initAdapter();
        initLoadMore();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the next code 7 reply clear the old rows instead of
            // appending to them.
            pageIndex = 1;
            showLoading();
            mPresenter.loadFriendApplies(pageIndex);
        });
        // Initial page-1 load, posted with a 200 ms delay instead of running inside initData.
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.loadFriendApplies(pageIndex);
        }, 200);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // The guard keeps a second call from replacing the list and adapter that the wrapper and
        // displayServerData already hold.
        if (adapter == null) {
            results = new ArrayList<>();
            adapter = new CommonAdapter<FriendApplyListResult>(
                    this, R.layout.item_friend_apply, results) {
                @Override
                protected void convert(ViewHolder holder, FriendApplyListResult result, int position) {
                    int state = result.getFrap_state();
                    StringBuilder remark = new StringBuilder();
                    // State 1 shows the handle button and a remark built from the nickname. Any
                    // other state shows the result label and a generic request line instead.
                    if (state == 1) {
                        remark.append("我是").append(result.getMemb_nickname());
                    } else {
                        remark.append("请求你添加朋友");
                    }
                    holder.setText(R.id.tv_ifr_name, result.getMemb_nickname())
                            .setText(R.id.tv_ifr_remark, remark.toString())
                            .setVisible(R.id.tv_ifr_result, state != 1)
                            .setVisible(R.id.tv_ifa_handler, state == 1)
                            .setImageLoader(R.id.civ_ifr_photo, result.getMemb_url())
                            .setOnClickListener(R.id.tv_ifa_handler, v -> {
                                // position is the one captured when this row was bound. It is
                                // stored so that the reply updates the same entry.
                                selectIndex = position;
                                // Requests state 3 for this application's id. The list changes
                                // only when the code 8 reply arrives.
                                mPresenter.handleFriendApply(result.getFrap_gagaid(), 3);
                            });
                }
            };
        }
    }

    private void initLoadMore() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // When the last page was short, the footer is disabled, and this guard also stops any
            // further page requests.
            if (isHave) {
                pageIndex++;
                mPresenter.loadFriendApplies(pageIndex);
            }
        });
        // The wrapper is attached instead of the bare adapter, so the loading footer appears after
        // the rows.
        recyclerView.setAdapter(loadMoreWrapper);
    }

    @Override
    public void displayServerData(int requestCode, Object object) {
        switch (requestCode) {
            case 7:
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A page-1 reply replaces the list and later pages append to it. The check uses
                // pageIndex as it stands when the reply arrives.
                if (pageIndex == 1 && results.size() != 0) {
                    results.clear();
                }
                List<FriendApplyListResult> temps = (List<FriendApplyListResult>) object;
                // Fewer than 10 entries marks the last page. For example, 7 entries set isHave
                // false and hide the footer, while exactly 10 keep loading enabled.
                if (temps.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                results.addAll(temps);
                // Notify through the wrapper so that its footer position is recomputed along with
                // the rows.
                loadMoreWrapper.notifyDataSetChanged();
                break;
            case 8:
                // Marks the tapped entry as state 3 locally. On rebind this hides its handle
                // button and shows the result label.
                results.get(selectIndex).setFrap_state(3);
                loadMoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ZyingModule, then injects
        // mPresenter, which initData and the listeners use.
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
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
    public RxPermissions getRxpermission() {
        return null;
    }
}
