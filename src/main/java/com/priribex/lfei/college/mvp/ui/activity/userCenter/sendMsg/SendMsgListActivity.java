/*
 * Lists the messages the user has sent, page by page, with pull-to-refresh, load-more and delete
 * on long press. initData sets up the list, adapter, load-more wrapper and loading overlay, then
 * after a short delay shows the overlay and asks for page 1. Each page answer (type 8) decides
 * whether more pages exist, clears the rows for page 1 and appends them otherwise. A long press
 * stores the row position and opens a delete dialog; confirming calls executePositive, and the
 * delete answer (type 10) removes the stored row. The send button opens SendMsgActivity, and a
 * RESULT_OK return reloads page 1.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgListResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送的消息列表
 */

public class SendMsgListActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View, DialogUtils.DeleteDialogImpl {


    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LoadPopupWindow loadPopupWindow;

    /**
     * The adapter draws listResults directly. Changes to that list appear after
     * notifyDataSetChanged on the wrapper, because the wrapper is the adapter set on the
     * RecyclerView.
     */
    private CommonAdapter<SendMsgListResult> adapter;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * pageIndex is 1-based. isHave goes false once a short page arrives and true again with a
     * full one.
     */
    private int pageIndex = 1;
    private boolean isHave = true;

    private List<SendMsgListResult> listResults;

    /**
     * The row picked by the last long press. The delete answer removes the row at this index.
     */
    private int myPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_msg_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters here. initLoadMore wraps the adapter, so initAdapter must run first, and
        // the overlay must exist before the delayed first load shows it.
        ViewUtils.setupLinearList(recyclerView, this, 14);

        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        initAdapter();

        initLoadMore();

        initLoadPowindow();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes the answer replace the rows instead of appending to them.
            pageIndex = 1;
            mPresenter.loadSendMsgList(pageIndex);
        });

        new Handler().postDelayed(() -> {
            loadPopupWindow.show();
            mPresenter.loadSendMsgList(pageIndex);
        }, 200);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow
                .builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // The null check makes a repeat call do nothing, so the adapter keeps reading the same
        // listResults.
        if (adapter == null) {
            listResults = new ArrayList<>();

            adapter = new CommonAdapter<SendMsgListResult>(this, R.layout.item_msg_list, listResults) {
                @Override
                protected void convert(ViewHolder holder, SendMsgListResult sendMsgListResult, int position) {
                    holder
                            .setText(R.id.tv_iml_time, sendMsgListResult.getNoti_time())
                            .setText(R.id.tv_iml_content, sendMsgListResult.getNoti_content());
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    myPosition = position;
                    // position indexes listResults directly. The row's noti_id goes to the dialog,
                    // which passes it back to executePositive.
                    SendMsgListResult result = listResults.get(position);
                    DialogUtils.showDeleteDialog(SendMsgListActivity.this, "确定要删除该消息吗", SendMsgListActivity.this, result.getNoti_id());
                    return false;
                }
            });
        }
    }

    private void initLoadMore() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Nothing more is requested after a short page.
            if (isHave) {
                pageIndex += 1;
                mPresenter.loadSendMsgList(pageIndex);
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }


    @Override
    public void displayServerData(int serverDataType, Object data) {
        switch (serverDataType) {
            case 8: // sent message list loaded

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                List<SendMsgListResult> list= (List<SendMsgListResult>) data;
                // A page with fewer than 10 rows, for example 7, ends paging and turns the loading
                // footer off. A page with 10 or more keeps it on. An empty page 1 also stops
                // load-more.
                if (list.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }

                // Page one clears the rows, even when it comes back empty. Later pages append.
                if (pageIndex == 1)
                    listResults.clear();

                listResults.addAll((List<SendMsgListResult>) data);
                loadMoreWrapper.notifyDataSetChanged();

                // The empty text shows only when no rows are left, such as after an empty reload
                // or the last delete.
                tvEmpty.setVisibility(listResults.size() != 0 ? View.GONE : View.VISIBLE);
                break;
            case 10: // message deleted
                listResults.remove(myPosition);
                loadMoreWrapper.notifyDataSetChanged();

                tvEmpty.setVisibility(listResults.size() != 0 ? View.GONE : View.VISIBLE);
                break;
        }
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
    public RxPermissions getRxPermission() {
        return null;
    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(this, SendMsgActivity.class);
        // Request code 1 is not checked on return, so any RESULT_OK reloads the list.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling or pressing back leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            mPresenter.loadSendMsgList(pageIndex);
        }
    }

    @Override
    public void executePositive(int deleteID) {
        mPresenter.deleteSendMsg(deleteID);
    }
}
