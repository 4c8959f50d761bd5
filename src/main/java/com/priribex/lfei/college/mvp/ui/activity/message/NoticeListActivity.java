/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initData sets up the list, the
 * adapter and a load-more wrapper around it, then posts a delayed start-up runnable. loadFirstPage
 * and a pull request the current pageIndex, and a pull first resets it to 1. loadNextPage advances
 * it while isHave is true. Pages arrive through displayServerData case 2, which uses the page size
 * to decide whether more exist, replaces the list on page 1, appends otherwise, and toggles the
 * empty view.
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
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName     NoticeListActivity
 * @Description   通知列表
 *
 */
public class NoticeListActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    /**
     * Renders resultList; the RecyclerView holds loadMoreWrapper, which wraps this adapter.
     */
    private CommonAdapter<MessageListResult> adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Shared by reference with the adapter, so changing it and notifying the wrapper updates the
     * screen; item clicks index into it by position.
     */
    private List<MessageListResult> resultList;


    /**
     * 1-based number of the page last requested; a pull resets it to 1 and loadNextPage moves it
     * forward.
     */
    private int pageIndex = 1;
    /**
     * True while the last page held 10 or more items, meaning another page may exist; it gates
     * loadNextPage.
     */
    private boolean isHave = true;
    private LoadPopupWindow loadPopupWindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 0);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // initAdapter has to run before initLoadmore, because the wrapper is built around adapter.
        initAdapter();
        initLoadmore();
        // Resetting to page 1 makes displayServerData clear the old items before adding the fresh
        // page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.loadNoticeList(pageIndex);
        });
        new Handler().postDelayed(NoticeListInitRunnable.create(this), 300L);
    }

    /**
     * Shows the popup and requests the current pageIndex, which is 1 unless a load-more has
     * already advanced it.
     */
    static void loadFirstPage(NoticeListActivity activity) {
        activity.showLoading();
        activity.mPresenter.loadNoticeList(activity.pageIndex);
    }

    private void initLoadPowindow(){
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
    }


    private void initAdapter() {
        // The guard keeps the existing list and adapter if this is called again.
        if (adapter == null) {
            resultList = new ArrayList<>();

            adapter = new CommonAdapter<MessageListResult>(this, R.layout.item_notice, resultList) {
                @Override
                protected void convert(ViewHolder holder, MessageListResult result, int position) {
                    holder.setText(R.id.tv_in_time, result.getNoti_time())
                            .setText(R.id.tv_in_title, result.getNoti_title());
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // The item's URL and a fixed title are passed as the extras web_url and
                    // web_title.
                    String web_url = resultList.get(position).getNoti_url();
                    Intent intent = new Intent();
                    intent.putExtra("web_url",web_url);
                    intent.setClass(NoticeListActivity.this, FunctionWebViewActivity.class);
                    intent.putExtra("web_title","通知详情");
                    startActivity(intent);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
    }


    private void initLoadmore() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        // layout_loading is the view the wrapper uses for its load-more row.
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(NoticeListLoadMoreListener.create(this));
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * Does nothing once isHave is false, so reaching the end after a short page sends no request;
     * with isHave true, pageIndex 1 becomes 2 and page 2 is requested.
     */
    static void loadNextPage(NoticeListActivity activity) {
        if (activity.isHave) {
            activity.pageIndex++;
            activity.mPresenter.loadNoticeList(activity.pageIndex);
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
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int type, Object data) {
        // Only type 2 is handled, and data must then be a List of MessageListResult.
        switch (type) {
            case 2:
                List<MessageListResult> resultList_max10 = (List<MessageListResult>) data;
                // A page shorter than 10 counts as the last: 7 items set isHave false and switch
                // load-more off, while exactly 10 keep it on even if the next page comes back
                // empty.
                if (resultList_max10.size()<10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                // On page 1 the old items are dropped first, so a refresh replaces the list; later
                // pages are appended.
                if (resultList.size()!=0&&pageIndex==1) resultList.clear();
                // Stops the pull-to-refresh spinner when this result answers a pull.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                resultList.addAll(resultList_max10);
                // The wrapper is notified rather than adapter because the wrapper is what the
                // RecyclerView displays.
                loadMoreWrapper.notifyDataSetChanged();
                // The empty view appears only when no items remain after the update, for example
                // page 1 returning 0 items.
                tvEmpty.setVisibility(resultList.size()==0?View.VISIBLE:View.GONE);
               break;
        }
    }
}
