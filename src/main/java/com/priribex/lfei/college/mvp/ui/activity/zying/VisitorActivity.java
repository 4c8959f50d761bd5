/*
 * Shows a paged list of visitors in a RecyclerView wrapped by LoadMoreWrapper, with
 * pull-to-refresh and an empty-state text. initData builds the loading popup, the list, the
 * adapter and the wrapper, reads the member id, creates the IM kit, and posts the first page load
 * 300 ms later with the popup shown. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it. Both ask the presenter for that page, and the page comes back through
 * displayServerData with type 9. Each row offers either a friend request or an IM chat, chosen by
 * whether the visitor is already a friend.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.VisitorListResult;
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

/**
 * @describe vistors of me
 */
public class VisitorActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView tvEmpty;


    private CommonAdapter<VisitorListResult> adapter;
    /**
     * The list the adapter renders. It is created in initAdapter, and displayServerData relies on
     * it existing.
     */
    private List<VisitorListResult> results;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Page to request next, starting at 1. A reply while this is 1 replaces the rows; a reply for
     * any later page appends to them.
     */
    private int pageIndex = 1;


    private LoadPopupWindow loadPopupWindow;
    private String memberId;
    /**
     * True while the last page came back full with 10 items. Load-more fetches the next page only
     * while this is set.
     */
    private boolean isHave = true;
    YWIMKit ywimKit;
    private int selectIndex;


    @Override
    public RxPermissions getRxpermission() {
        return null;
    }

    @Override
    public void displayServerData(int type, Object o) {
        // Type 9 carries a page of visitors, and type 10 confirms a friend request. Any other type
        // is ignored.
        switch (type) {
            case 9:  // visitor list page
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A page-1 reply clears the old rows first, so a refresh does not duplicate them.
                if (pageIndex == 1 && results.size() != 0) {
                    results.clear();
                }
                List<VisitorListResult> datas = (List<VisitorListResult>) o;
                // A page of fewer than 10 items is treated as the last one. For example, 7 items
                // turn loading off, while 10 items keep it on. If the final page holds exactly 10,
                // one more request runs, and its shorter reply stops loading.
                if (datas.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                results.addAll(datas);
                // The wrapper is notified, not the inner adapter, because the wrapper is what the
                // RecyclerView holds.
                loadMoreWrapper.notifyDataSetChanged();
                // The empty text is shown only when no rows remain after the merge.
                tvEmpty.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 10:  // friend request submitted
                com.jess.arms.utils.ArmsUtils.makeText(this, "您的好友申请已提交");
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ZyingModule and injects
        // mPresenter. initData and the callbacks rely on that field.
        ZyingDaggerComponent.builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before the delayed load calls showLoading. initAdapter must run
        // before initLoadMore, which wraps the adapter.
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, DividerItemDecoration.VERTICAL);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        initAdapter();
        initLoadMore();
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        // A refresh sets pageIndex back to 1, so displayServerData replaces the list instead of
        // appending.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.loadVisitors(pageIndex);
        });

        // The stored member id serves as the IM user for opening chat screens from the rows.
        ywimKit = YWAPI.getIMKitInstance(memberId, "YOUR_OPENIM_APP_KEY");
        // The Handler uses the current thread's looper. The first load therefore runs on it after
        // 300 ms, once the views are set up.
        new Handler().postDelayed(() -> loadInitialWithProgress(this), 300);

    }

    /**
     * Shows the loading popup, then requests whatever page pageIndex holds, which is 1 on first
     * use.
     */
    static void loadInitialWithProgress(VisitorActivity activity) {
        activity.showLoading();
        activity.mPresenter.loadVisitors(activity.pageIndex);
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
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    private void initAdapter() {
        // The guard builds results and the adapter only once, so later calls keep the existing
        // list.
        if (adapter == null) {
            results = new ArrayList<>();
            adapter = new CommonAdapter<VisitorListResult>(this, R.layout.item_zying_user, results) {

                @Override
                protected void convert(ViewHolder holder, final VisitorListResult result, final int position) {
                    // A sex value of 1 picks the boy icon; any other value picks the girl icon.
                    final int memb_sex = result.getMemb_sex();
                    final boolean is_friend = result.isIs_friend();
                    // The commit and apply icons use opposite visibility, so each row shows
                    // exactly one of them according to is_friend.
                    holder.setText(R.id.tv_ifr_name, result.getMemb_nickname())
                            .setText(R.id.tv_ifr_age, result.getVisi_datetime())
                            .setText(R.id.tv_ifr_school, result.getSchool_name())
                            .setImageLoaderCircle(R.id.civ_ifr_photo, result.getMemb_url())
                            .setVisible(R.id.iv_ifr_commit, is_friend)
                            .setVisible(R.id.iv_ifr_apply_friend, !is_friend)
                            .setTextDrawableRight(R.id.tv_ifr_name, memb_sex == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl)
                            .setOnClickListener(R.id.iv_ifr_apply_friend, v -> {
                                mPresenter.applyFriend2(result.getMemb_memberid(), 3);
                            })
                            .setOnClickListener(R.id.iv_ifr_commit, v -> {
                                // Opens an IM chat with this row's member through the kit created
                                // in initData.
                                Intent intent = ywimKit.getChattingActivityIntent(result.getMemb_memberid(), "YOUR_OPENIM_APP_KEY");  //开启聊天界面
                                startActivity(intent);
                            });
                }
            };
        }
    }

    private void initLoadMore() {
        // The wrapper adds a loading footer around the adapter, and setNeedLoading toggles it.
        loadMoreWrapper = new LoadMoreWrapper<VisitorListResult>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Without more data, pageIndex is left unchanged and no request is sent. After a
            // 7-item page, for example, later scrolls do nothing until a refresh.
            if (isHave) {
                pageIndex++;
                mPresenter.loadVisitors(pageIndex);
            }
        });
        // The RecyclerView gets the wrapper so the load-more footer and its callback take part.
        recyclerView.setAdapter(loadMoreWrapper);
    }


}
