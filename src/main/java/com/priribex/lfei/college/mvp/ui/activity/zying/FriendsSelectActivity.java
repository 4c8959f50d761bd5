/*
 * Lets the user tick friends in a paged, pull-to-refresh list and invite the ticked ones to the
 * group whose id arrives in the TRIBE_ID extra. Friend pages from the presenter arrive in
 * displayServerData with action 11 and are appended to myFriendListResults. Tapping a row toggles
 * its member id in selectIdList, which convert reads to draw either the ticked or the plain icon.
 * The header button joins the selected ids and asks the presenter to invite them; action 14
 * reports success, returns RESULT_OK and closes the screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.MyFriendListResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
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

public class FriendsSelectActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {
    /**
     * Intent extra key for the group id, which is read as a long, so callers must put a long under
     * this key.
     */
    public static final String TRIBE_ID = "tribe_id";
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friends_select;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvHeadEntry)
    TextView tvEntry;

    private LoadPopupWindow loadPopupWindow;
    private long tribeId;
    /**
     * Starts at 1, so the first response is handled like a refresh in displayServerData; a pull
     * resets it to 1, and load-more adds one while isHave is true.
     */
    private int pageIndex = 1;
    private boolean isHave = true;
    private CommonAdapter<MyFriendListResult> adapter;
    private LoadMoreWrapper loadMoreWrapper;
    private List<MyFriendListResult> myFriendListResults;
    /**
     * Member ids of the ticked friends, with no duplicates because a click removes an id that is
     * already present. It is not cleared on refresh, so ticks survive a reload.
     */
    private ArrayList<String> selectIdList;

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        // Falls back to 0 when the extra is missing.
        tribeId = getIntent().getLongExtra(TRIBE_ID, 0);
        ViewUtils.setupLinearList(recyclerView, this, 2);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        selectIdList = new ArrayList<>();
        tvEntry.setText("确定");
        initAdapter();
        initLoadMore();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.loadMyFriends(pageIndex);
        });
        // The first page is requested 200 ms later from this thread's looper, after initData has
        // returned, with the loading popup shown.
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.loadMyFriends(pageIndex);
        }, 200);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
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

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int action, Object result) {
        switch (action){
            case 11:
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
                // On page 1 the old rows are dropped before the new page is added; with the
                // initial empty list, nothing is cleared.
                if (pageIndex == 1 && myFriendListResults.size()!=0){
                    myFriendListResults.clear();
                }
                // This local list shadows the field of the same name, so the append below reaches
                // the field through this.
                List<MyFriendListResult> myFriendListResults = (List<MyFriendListResult>) result;
                // Fewer than 10 results mark the last page: 6 results turn isHave and the
                // wrapper's load-more off, while 10 keep them on.
                if (myFriendListResults.size() < 10){
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                this.myFriendListResults.addAll(myFriendListResults);
                loadMoreWrapper.notifyDataSetChanged();
                break;
            // The invite succeeded: the caller receives RESULT_OK and this screen closes.
            case 14:
                com.jess.arms.utils.ArmsUtils.makeText(this, "您已邀请成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @OnClick(R.id.tvHeadEntry)
    public void onClick() {
        // With nothing ticked, only a toast is shown and no request is sent.
        if (selectIdList.size() == 0){
            com.jess.arms.utils.ArmsUtils.makeText(this, "您还未选择人哦");
        }else {
            // KeyboardUtils.join combines the ids into one string, and the group id is sent as its
            // decimal text, so 42 becomes "42". The call is posted so it runs after the click
            // handler returns.
            String inviteIds = KeyboardUtils.join(selectIdList);
            new Handler().post(() -> {
                mPresenter.inviteToTribe(tribeId+"", inviteIds);
            });
        }
    }

    private void initAdapter() {
        if (adapter == null){
            myFriendListResults = new ArrayList<>();
            adapter = new CommonAdapter<MyFriendListResult>(this, R.layout.recycle_friend_item_select, myFriendListResults) {
                @Override
                protected void convert(ViewHolder holder, MyFriendListResult myFriendListResult, int position) {
                    String frie_friendmembid = myFriendListResult.getFrie_friendmembid();
                    // The tick icon depends on whether this friend's member id is in selectIdList,
                    // so any change to that list needs a rebind to show.
                    holder.setImageLoader(R.id.iv_am_img_push, myFriendListResult.getMemb_url())
                            .setText(R.id.tv_if_name, myFriendListResult.getFrie_nickname())
                            .setImageResource(R.id.iv_rfis_select,selectIdList.contains(frie_friendmembid) ? R.mipmap.ic_select_type_click:R.mipmap.ic_select_type_normal);
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //选择、取消选择
                    MyFriendListResult myFriendListResult = myFriendListResults.get(position);
                    String frie_friendmembid = myFriendListResult.getFrie_friendmembid();
                    // A second tap on the same friend removes the id that the first tap added.
                    if (selectIdList.contains(frie_friendmembid)){
                        selectIdList.remove(frie_friendmembid);
                    }else {
                        selectIdList.add(frie_friendmembid);
                    }
                    // The whole wrapper is refreshed so the changed row redraws its tick icon
                    // through convert.
                    loadMoreWrapper.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    private void initLoadMore() {
        // Wraps the adapter to add load-more; the wrapper is what the RecyclerView shows and what
        // gets notified of changes.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            postReload();
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    void postReload() {
        // Posts loadNextPage as a later message on the main thread rather than running it inside
        // the load-more callback.
        new Handler().post(() -> {
            loadNextPage();
        });
    }

    void loadNextPage() {
        // Does nothing after a short page, until a refresh brings back a page of 10 or more.
        if (isHave) {
            pageIndex++;
            mPresenter.loadMyFriends(pageIndex);
        }
    }
}
