/*
 * Paged list of reviews for one item, whose id comes from the Intent. Each request goes through
 * StorePresenter.getEvaluateList(myGoodsId, pageIndex). Results come back through
 * displayServerData type 23, which adds them to evaluateInfoList, the list the CommonAdapter
 * renders inside a LoadMoreWrapper. pageIndex and isHave are the shared paging state:
 * pull-to-refresh resets pageIndex to 1, reaching the end of the list advances it, and a short
 * page stops further loading. initData must build the adapter before the wrapper, because the
 * wrapper takes the adapter it wraps.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.EvaluateListResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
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
 * 评论------列表
 */
public class EvaluateListActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    /**
     * Page to request next, starting at 1. A result for page 1 replaces the list contents, and any
     * later page is appended.
     */
    private int pageIndex=1;
    /**
     * Whether another page may exist. It is set from the size of the last page received and
     * checked before load-more asks for the next page.
     */
    private boolean isHave=true;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//评论内容
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;//swipe
    @BindView(android.R.id.empty)
    TextView empty;//无数据提示

    private List<EvaluateListResult> evaluateInfoList;
    private CommonAdapter<EvaluateListResult> adapter;
    private LoadMoreWrapper<EvaluateListResult> loadMoreWrapper;
    private LoadPopupWindow loadPopupWindow;
    private int myGoodsId;
    private String myGoodsName;

    public static final String GOODSID = "goodsId";
    public static final String GOODSNAME = "goodsName";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StoreComponentImpl.builder().appComponent(appComponent).storeModule(new StoreModule(this)).build().inject(this);
    }

    @Override
    public int initView( Bundle savedInstanceState) {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        Intent intent = getIntent();
        myGoodsId = intent.getIntExtra(GOODSID, 0);
        myGoodsName = intent.getStringExtra(GOODSNAME);
        ViewUtils.setupLinearList(recyclerView, this, LinearLayoutManager.VERTICAL);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        initAdapter();
        initLoadPowindow();
        initLoadMoreWapper();
        // The first page request is posted 200 ms after initData and shows the loading popup built
        // just above.
        new Handler().postDelayed(()->{
            showLoading();
            mPresenter.getEvaluateList(myGoodsId, pageIndex);
        },200);
        // Refresh restarts from page 1, so the next result clears the list. No popup is shown
        // here; the swipe spinner is stopped when data arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex=1;
            mPresenter.getEvaluateList(myGoodsId, pageIndex);
        });
    }

    private void initAdapter() {
        // The guard keeps the backing list and adapter from being replaced if this runs again. The
        // adapter renders evaluateInfoList directly, so changes to that list appear after a
        // notify.
        if (adapter==null){
            evaluateInfoList = new ArrayList<>();
            adapter = new CommonAdapter<EvaluateListResult>(this, R.layout.item_evaluate,evaluateInfoList) {
                @Override
                protected void convert(ViewHolder holder, EvaluateListResult evaluate, int position) {
                    holder.setText(R.id.tv_ie_name, evaluate.getNick_name())
                            .setText(R.id.tv_ie_content, evaluate.getEcontent())
                            .setText(R.id.tv_ie_time, evaluate.getEvaluatedate())
                            .setRating(R.id.rb_ie_star, evaluate.getScore())
                            .setImageLoader(R.id.iv_ie_photo, evaluate.getMemb_url());
                }
            };

        }
    }

    private void initLoadMoreWapper() {
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        // Runs when the load-more row is reached. If the last page was short, isHave is false and
        // nothing is requested.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isHave){
                pageIndex++;
                mPresenter.getEvaluateList(myGoodsId, pageIndex);
            }
        });
        // The RecyclerView gets the wrapper, not the adapter, which is why displayServerData
        // notifies the wrapper.
        recyclerView.setAdapter(loadMoreWrapper);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }


    @Override
    public void displayServerData(int type, Object data) {
        switch (type){
            case 23:
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List dataEvaluate = (List) data;
                // A page with fewer than 10 items is treated as the last one. For example, 7 items
                // set isHave to false and hide the load-more row, while 10 items keep load-more on
                // and allow another request.
                if (dataEvaluate.size()<10){
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else { isHave = true; loadMoreWrapper.setNeedLoading(true); }
                // Page 1, from the first load or a refresh, clears the old rows before adding the
                // new ones, so a refresh does not duplicate them.
                if (pageIndex==1){
                    if (evaluateInfoList.size()!=0){
                        evaluateInfoList.clear();
                    }
                }
                evaluateInfoList.addAll(dataEvaluate);
                loadMoreWrapper.notifyDataSetChanged();
                // The empty-state text shows only when no reviews are left after the update, for
                // example when page 1 returns 0 items.
                empty.setVisibility(evaluateInfoList.size() == 0 ? View.VISIBLE : View.GONE);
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
}
