/*
 * Shows the user's collected goods as a paged list that grows as the user scrolls, refreshes on a
 * pull and removes an entry on a confirmed long press. Pages are requested from StorePresenter by
 * pageIndex. Results come back through displayServerData, where code 5 delivers a page and code 7
 * confirms a removal. A tap opens GoodsInfoActivity for that good. A long press stores the good's
 * id, and the dialog's positive action stores its list position before removal is requested. The
 * code-7 result then removes that stored position from the list.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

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

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCollectMyResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class CollectGoodsActivity extends BaseActivity<StorePresenter> implements StoreContract.View,DialogUtils.DeleteDialogImpl {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(android.R.id.empty)
    TextView tvEmpty;

    /**
     * collectMyResultList is the adapter's backing list; it is only changed in place and the
     * wrapper notified, so replacing the reference would leave the adapter showing the old list.
     */
    private CommonAdapter<GoodsCollectMyResult> adapter;
    private List<GoodsCollectMyResult> collectMyResultList;

    //加载更多布局
    private LoadMoreWrapper loadMoreWrapper;

    private LoadPopupWindow loadPopupWindow;

    /**
     * One-based page number: reset to 1 on refresh, raised by load-more, and read in
     * displayServerData to decide whether old rows are cleared.
     */
    private int pageIndex = 1;
    /**
     * False once a page returns fewer than 10 rows; while false, reaching the bottom requests
     * nothing.
     */
    private boolean isHava = true;
    /**
     * List position of the item being removed, set by executePositive and used when the code-7
     * result arrives.
     */
    private int selectIndex;

    /**
     * Id sent to removeCollectGoods; the long press sets it to the pressed item, and a tap also
     * overwrites it.
     */
    private int selectGoodId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_goods;
    }

    /**
     * The order matters: initLoadmore wraps the adapter that initAdapter creates, and
     * displayServerData dismisses the popup that initLoadPowindow builds.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //设置列表参数
        ViewUtils.setupLinearList(recyclerView, this, 1);
        //设置加载圈颜色
        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        //加载菊花
        initLoadPowindow();
        //初始化adapter
        initAdapter();
        //加载更多操作
        initLoadmore();

        // The first page request is posted to run 200 ms later, with the loading popup shown just
        // before it.
        new Handler().postDelayed(() -> {
            loadPopupWindow.show();
            mPresenter.getMyCollectGoods(pageIndex);
        }, 200);


        // Resetting to page 1 makes displayServerData clear the existing rows before adding the
        // fresh page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.getMyCollectGoods(pageIndex);
        });

    }

    //初始化adapter
    private void initAdapter() {
        // The guard keeps a second call from creating a new list and adapter.
        if (adapter==null){

            collectMyResultList = new ArrayList<>();

            adapter = new CommonAdapter<GoodsCollectMyResult>(this, R.layout.item_collect_good, collectMyResultList) {
                @Override
                protected void convert(ViewHolder holder, GoodsCollectMyResult collectMyResult, int position) {
                        holder.setText(R.id.tv_igl_name, collectMyResult.getName())
                              .setText(R.id.tv_igl_remark, collectMyResult.getSpecification())
                              .setText(R.id.tv_igl_price, collectMyResult.getPrice() + "")
                              .setImageLoader(R.id.iv_igl_img, collectMyResult.getLogo());
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Positions index collectMyResultList directly because it is the adapter's own
                    // data list.
                    int id = collectMyResultList.get(position).getId();

                    selectGoodId = id ;

                    Intent intent = new Intent();
                    intent.setClass(CollectGoodsActivity.this,GoodsInfoActivity.class);
                    intent.putExtra("good_id",id);
                    startActivity(intent);
                }
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // the long-pressed item is the one to delete
                    selectGoodId = collectMyResultList.get(position).getId();

                    // The position passed here comes back through executePositive when the user
                    // confirms.
                    DialogUtils.showDeleteDialog(CollectGoodsActivity.this,"确定要删除该收藏吗？",CollectGoodsActivity.this,position);

                    return true;
                }
            });

        }
    }

    //加载更多
    private void initLoadmore() {
        // The RecyclerView is given this wrapper rather than the adapter, so data changes are
        // notified through the wrapper.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        //设置加载布局
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        //滑动到底部加载更多
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isHava){
                pageIndex++;
                mPresenter.getMyCollectGoods(pageIndex);
            }
        });

        recyclerView.setAdapter(loadMoreWrapper);
    }

    //初始化菊花
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void displayServerData(int reCode, Object object) {

        loadPopupWindow.dismiss();

        switch (reCode) {
            // Page result. Example: after a refresh, with 25 rows shown and pageIndex 1, a reply
            // of 10 rows clears the 25 and keeps load-more on, while a reply of 4 rows leaves 4
            // rows and turns load-more off.
            case 5:


                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                List<GoodsCollectMyResult> resultList = (List<GoodsCollectMyResult>) object;

                // A page shorter than 10 rows is taken as the last page.
                if (resultList.size() < 10) {
                    isHava = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else { isHava = true; loadMoreWrapper.setNeedLoading(true); }

                // Rows are cleared only for page 1, so later pages append to what is already
                // shown.
                if (collectMyResultList.size() != 0 && pageIndex == 1) {
                    collectMyResultList.clear();
                }

                collectMyResultList.addAll(resultList);

                loadMoreWrapper.notifyDataSetChanged();

                //显示没有数据的TextView
                tvEmpty.setVisibility(collectMyResultList.size() == 0 ? View.VISIBLE : View.GONE);

                break;

            // Removal confirmed: the row at the position stored by executePositive is dropped
            // without reloading the list.
            case 7:
                collectMyResultList.remove(selectIndex);

                loadMoreWrapper.notifyDataSetChanged();

                //显示没有数据的TextView
                tvEmpty.setVisibility(collectMyResultList.size() == 0 ? View.VISIBLE : View.GONE);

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
        com.jess.arms.utils.ArmsUtils.makeText(this,message);
    }

    /**
     * selectGoodId was already set by the long press, so only the position needs storing here
     * before the removal request.
     */
    @Override
    public void executePositive(int selectIndex) {
        this.selectIndex = selectIndex;
        mPresenter.removeCollectGoods(selectGoodId);
    }
}
