/*
 * Shows a paged list of push notifications in a RecyclerView with pull-to-refresh and load-more,
 * and gets its data from MessagePresenter. initData builds the adapter and wraps it in a
 * LoadMoreWrapper, then asks for page 1 after 300 ms. Pull-to-refresh resets to page 1, and
 * load-more moves pageIndex on. Results come back through displayServerData: status 1 adds a page,
 * clearing the list first when it is page 1, and status 3 removes the row chosen for deletion. A
 * tap opens the item's URL in FunctionWebViewActivity; a long press asks to confirm and then
 * deletes by the stored id.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.MessageComponentImpl;
import com.priribex.lfei.college.di.module.MessageModule;
import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.presenter.MessagePresenter;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class PushListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, DialogUtils.DeleteDialogImpl {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    private List<MessageListResult> resultList;
    private CommonAdapter<MessageListResult> adapter;
    /**
     * This is the page of the latest request. It starts at 1, pull-to-refresh sets it back to 1
     * and each load-more adds 1. displayServerData reads it to decide whether to clear old rows.
     */
    private int pageIndex = 1;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * This becomes false once a page with fewer than 10 items arrives, and load-more requests are
     * ignored while it is false.
     */
    private boolean isHave = true;
    /**
     * The notification id taken on long press; executePositive sends it with the delete request.
     */
    private int selectId;
    private LoadPopupWindow loadPopupWindow;
    /**
     * The row index saved when a delete is confirmed; the status 3 reply removes this row.
     */
    private int selectIndex;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the message component with this activity as the module's view and injects
        // mPresenter, which the load and delete calls below rely on.
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 0);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // initAdapter must run before initLoadmore, because the LoadMoreWrapper wraps the adapter;
        // if the order were swapped it would wrap null.
        initAdapter();
        initLoadmore();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.loadPushList(pageIndex);
        });
        // The first load is posted 300 ms later on a Handler bound to the calling thread's looper.
        // It shows the loading mask and then asks for pageIndex, which is still 1 at that point.
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.loadPushList(pageIndex);
        },300);
    }

    /*初始化蒙版*/
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
    }

    /*初始化适配器*/
    private void initAdapter() {
        // The guard makes repeat calls do nothing, so resultList is created only once and stays
        // the same list the adapter shows.
        if (adapter == null){
            resultList = new ArrayList<>();
            adapter = new CommonAdapter<MessageListResult>(this, R.layout.item_push, resultList) {
                @Override
                protected void convert(ViewHolder viewHolder, MessageListResult result, int position) {
                    viewHolder.setText(R.id.tv_in_time, result.getNoti_time())
                            .setText(R.id.tv_in_content, result.getNoti_title());
                }
            };
            //注册点击与长按事件
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped item's URL and a fixed title go to FunctionWebViewActivity as the
                    // web_url and web_title extras.
                    String noti_url = resultList.get(position).getNoti_url();
                    Intent intent = new Intent();
                    intent.putExtra("web_url",noti_url); intent.setClass(PushListActivity.this, FunctionWebViewActivity.class);
                    intent.putExtra("web_title","推送详情");
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    MessageListResult listResult = resultList.get(position);
                    // The id is kept for executePositive, and the position is given to the delete
                    // dialog as its index argument.
                    selectId = listResult.getNoti_id();
                    DialogUtils.showDeleteDialog(PushListActivity.this,"确定要删除该推送吗？",PushListActivity.this,position);
                    return true;
                }
            });
        }
    }

    /*初始化加载更多*/
    private void initLoadmore() {
        // The RecyclerView is given the wrapper, not the bare adapter, so data changes are
        // signalled through loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // When isHave is false the request is dropped, and pageIndex is not advanced.
            if (isHave) {
                pageIndex++;
                mPresenter.loadPushList(pageIndex);
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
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
    public void showMessage(String s) {
           com.jess.arms.utils.ArmsUtils.makeText(this,s);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int status, Object result) {
        // Status 1 brings a page of MessageListResult and status 3 a finished delete; any other
        // status is ignored.
        switch (status){
            case 1:
                List<MessageListResult> list = (List<MessageListResult>) result;
                // A page with fewer than 10 items counts as the last one. For example, 10 items
                // keep load-more on, while 7 items turn it off and stop further page requests.
                if (list.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                // On page 1 the old rows are dropped before the new ones are added, so a refresh
                // replaces the list instead of adding to it.
                if (pageIndex == 1 && resultList.size() != 0) {
                    resultList.clear();
                }
                // Stops the pull-to-refresh spinner once data has arrived.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                resultList.addAll(list);
                loadMoreWrapper.notifyDataSetChanged();
                // The empty view appears only when the list is empty after merging, for example
                // when page 1 returns 0 items.
                tvEmpty.setVisibility(resultList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 3:
                // This removes the row by the index saved in executePositive, so it depends on
                // resultList not having changed since the delete was confirmed.
                resultList.remove(selectIndex);
                loadMoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void executePositive(int index) {
        // The row is saved before the request so the status 3 reply knows which one to remove; the
        // server delete uses the id taken on long press.
        selectIndex = index;
        mPresenter.deletePushMessage(selectId);
    }
}
