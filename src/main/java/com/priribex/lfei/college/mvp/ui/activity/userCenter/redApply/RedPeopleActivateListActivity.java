/*
 * Lists activation applications page by page, with pull-to-refresh, load-more and an empty view,
 * and opens the detail screen for a tapped row. pageNum is the shared cursor: refresh and a
 * RESULT_OK return reset it to 1, load-more advances it while hasMore is true, and loadData asks
 * the presenter for that page. displayServerData receives each page, replaces the rows when
 * pageNum is 1 and appends them otherwise, then sets hasMore from whether the page was full. The
 * adapter sits inside an EmptyWrapper inside a LoadMoreWrapper, and only that outer wrapper is
 * attached and notified.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleActivateResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.EmptyWrapper;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class RedPeopleActivateListActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backed by the same peopleList instance, so changing the list and then notifying the outer
     * wrapper is what refreshes the rows.
     */
    private CommonAdapter<RedPeopleActivateResult> adapter;
    private LoadMoreWrapper wrapperAdapter;
    /**
     * The page to request next; reset to 1 for a full reload and incremented only by load-more.
     */
    private int pageNum = 1;
    private List<RedPeopleActivateResult> peopleList;
    private LoadingDialog loadingDialog;
    private int clickedPosition;
    /**
     * False after a short page, which stops load-more from requesting again until a full page
     * arrives.
     */
    private boolean hasMore = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_people_activate_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserCenterComponentImpl.builder().appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ViewUtils.setupLinearList(recyclerView , this , 1);
        ViewUtils.setColorScheme(swipeRefreshLayout , this);
        // initAdapter must run before initLoadMore, because the wrappers are built around the
        // adapter it creates.
        initAdapter();
        initLoadMore();
        // A refresh restarts at page 1 without the loading dialog; old rows are cleared only once
        // the new page arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            loadData(false);
        });

        // Only the first load passes true, asking the presenter to show the loading dialog.
        loadData(true);
    }

    private void loadData( boolean isShow ) {
        // A null presenter skips the request, and any exception thrown by the call is printed and
        // swallowed, so the list stays as it was.
        try {
            if ( mPresenter != null ){
                mPresenter.requestRedPeopleActivateList( pageNum , isShow );
            }
        }catch ( NullPointerException e ) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        // Guards against rebuilding, so peopleList and the adapter are created only once.
        if ( adapter == null ) {
            peopleList = new ArrayList<>();
            adapter = new CommonAdapter<RedPeopleActivateResult>(this, R.layout.item_red_people, peopleList) {
                @Override
                protected void convert(ViewHolder holder , RedPeopleActivateResult redPeopleActivateResult, int position) {
                    // Every row gets the same fixed title; the other fields come from the record.
                    holder.setText(R.id.tv_irp_title, "\u7533\u8bf7\u6fc0\u6d3b\u7ea2\u4eba\u8d26\u53f7")
                            .setText(R.id.tv_irp_time, redPeopleActivateResult.getTaa_createtime())
                            .setText(R.id.tv_irp_phone, redPeopleActivateResult.getTaa_mobile())
                            .setImageLoader(R.id.iv_irp_photo, redPeopleActivateResult.getTaa_headimg())
                            .setText(R.id.tv_irp_school, redPeopleActivateResult.getTaa_schoolname());

                    int state = redPeopleActivateResult.getTaa_shenhestate();
                    String result = "";
                    // Maps -1, 0 and 1 to a label; any other state keeps result at its initial
                    // value.
                    switch ( state ) {
                        case -1:
                            result = "";
                            break;
                        case 0:
                            result = "";
                            break;
                        case 1:
                            result = "";
                            break;
                    }
                    // refused applications are shown in red
                    holder.setText( R.id.tv_irp_state , result)
                            .setTextColorRes(R.id.tv_irp_state , state == -1 ? R.color.colorRed : R.color.colorTextUniversal);
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position is used directly as an index into peopleList.
                    clickedPosition = position;
                    RedPeopleActivateResult peopleActivateResult = peopleList.get(position);
                    Intent intent = new Intent();
                    // The key must match what the detail screen reads in initData.
                    intent.putExtra("people_info" , peopleActivateResult);
                    intent.setClass(RedPeopleActivateListActivity.this , RedPeopleActivateInfoActivity.class);
                    // The request code is not checked when the result comes back; only the result
                    // code is.
                    startActivityForResult( intent , 333 );
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an audit was submitted on the detail page: reload from the first page
        if ( resultCode == RESULT_OK ) {
            // Any RESULT_OK, whatever the request code, reloads page 1 without the loading dialog.
            pageNum = 1;
            loadData(false);
        }
    }

    private void initLoadMore(){

        // The empty layout is wrapped around the list adapter, and the load-more wrapper with its
        // loading footer goes around that.
        EmptyWrapper wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_empty);

        wrapperAdapter = new LoadMoreWrapper<>(wrapper);
        wrapperAdapter.setLoadMoreView(R.layout.layout_loading);

        // With hasMore false the trigger does nothing, so pageNum advances only after a full
        // previous page.
        wrapperAdapter.setOnLoadMoreListener(() -> {
            if ( hasMore ) {
                pageNum++;
                loadData( false );
            }
        });

        recyclerView.setAdapter( wrapperAdapter );
    }

    @Override
    public void showLoading() {
        if ( loadingDialog == null ) {
            loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if ( loadingDialog != null ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this , message);
    }

    @Override
    public void displayServerData(int message, Object object) {
        // The local list shadows the field, so this. marks the adapter's list below.
        List<RedPeopleActivateResult> peopleList = (List<RedPeopleActivateResult>) object;
        // fewer than a full page means there is nothing more to load
        if( peopleList.size() < 10 ) {
            hasMore = false;
            wrapperAdapter.setNeedLoading(false);
        } else {
            hasMore = true;
            wrapperAdapter.setNeedLoading(true);
        }
        // On page 1 the old rows are replaced: after a refresh, 25 old rows are cleared and the 10
        // new ones are added. On later pages rows are appended.
        if ( this.peopleList.size() != 0 && pageNum == 1 ) {
            this.peopleList.clear();
        }
        // Stops the refresh spinner if this page came from a pull-to-refresh.
        if (swipeRefreshLayout.isRefreshing() ) {
            swipeRefreshLayout.setRefreshing(false);
        }
        this.peopleList.addAll(peopleList);
        // The outer wrapper is notified so the footer and empty view are recomputed together with
        // the rows.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void killMyself() {

    }
}
