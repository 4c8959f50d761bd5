/*
 * Shows the friends of the member whose id is stored in preferences as a paged, pull-to-refresh
 * list that begins with three fixed rows, and opens a chat screen when a friend row is tapped.
 * initData wires up the list and then asks the presenter for a page. Results come back through
 * displayServerData with action 11, which appends one type-4 row per friend and turns the
 * wrapper's load-more on or off. pageIndex, isHave and friendMultis are shared by the refresh
 * listener, the load-more path and displayServerData, so they must change together. The IM kit
 * built from the member id supplies the chat intents.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendMulti;
import com.priribex.lfei.college.mvp.model.entity.zying.MyFriendListResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.friend.FriendBlankDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.friend.FriendFooterDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.friend.FriendInviteDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.friend.FriendItemDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class FriendsActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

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
        return R.layout.activity_friends;
    }

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number sent to the presenter: the first load sends 0, a refresh resets it to 1, and
     * each load-more adds one while isHave is true.
     */
    private int pageIndex = 0;
    /**
     * Becomes false once a page returns fewer than 10 friends; loadNextPage then asks for no more
     * pages until a full page arrives again.
     */
    private boolean isHave = true;
    private String memberId;
    private YWIMKit ywimKit;
    private LoadMoreWrapper loadMoreWrapper;
    private MultiItemTypeAdapter<FriendMulti> adapter;
    /**
     * Backing list of the adapter: the three fixed rows of types 1 to 3 from initData, followed by
     * one type-4 row per friend.
     */
    private List<FriendMulti> friendMultis;
    private LoadPopupWindow loadPopupWindow;

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 1);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // The member id read from shared preferences identifies the user to the IM kit created at
        // the end of this method.
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        initAdapter();
        initLoadMore();
        // A pull resets paging to page 1, and displayServerData then rebuilds the list from the
        // three fixed rows before appending.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.loadMyFriends(pageIndex);
        });
        // The first request runs 200 ms later as a message on this thread's looper, so the loading
        // popup opens after initData has returned; it uses the current pageIndex, 0.
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.loadMyFriends(pageIndex);
        }, 200);

        // Assigned at the end of initData, which finishes before any item click can be delivered;
        // the click listener uses it to build chat intents.
        ywimKit = (YWIMKit) YWAPI.getIMKitInstance(memberId, "YOUR_APP_KEY");
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // Delegates are registered only when the adapter is first built, while the click listener
        // and the fixed rows below are added on every call.
        if (adapter == null) {
            friendMultis = new ArrayList<>();
            adapter = new MultiItemTypeAdapter<FriendMulti>(this, friendMultis);
            //添加各个条目的代理
            adapter.addItemViewDelegate(new FriendInviteDelegate(this));
            adapter.addItemViewDelegate(new FriendBlankDelegate());
            adapter.addItemViewDelegate(new FriendItemDelegate());
            adapter.addItemViewDelegate(new FriendFooterDelegate());
        }
        //添加条目的点击事件
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only type-4 rows carry a MyFriendListResult payload, and the fixed rows hold an
                // empty string, so the cast is done only for type 4; the friend's member id
                // selects the chat partner.
                FriendMulti friendMulti = friendMultis.get(position);
                //如果是好友列表，才可以点击
                if (friendMulti.getType() == 4) {
                    MyFriendListResult result = (MyFriendListResult) friendMulti.getT();
                    Intent chattingActivityIntent = ywimKit.getChattingActivityIntent(result.getFrie_friendmembid(), "YOUR_APP_KEY");
                    startActivity(chattingActivityIntent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //初始化数据
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // These three rows keep the list at exactly three entries when no friends are loaded, and
        // displayServerData relies on that size to decide whether a reset is needed.
        friendMultis.add(new FriendMulti(1, ""));
        friendMultis.add(new FriendMulti(2, ""));
        friendMultis.add(new FriendMulti(3, ""));
    }

    /**
     * 加载更多初始化
     */
    private void initLoadMore() {
        // The wrapper, not the adapter, is set on the RecyclerView, so every data change is
        // announced through loadMoreWrapper.notifyDataSetChanged.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            postLoadMore();
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    void postLoadMore() {
        // Defers the page request to a later message on the main thread instead of running it
        // inside the load-more callback.
        new Handler().post(() -> {
            loadNextPage();
        });
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        //如果有下一页，则加载下一页
        if (isHave) {
            // Pages are fetched in order; pageIndex is advanced only here and is reset by a
            // refresh.
            pageIndex++;
            mPresenter.loadMyFriends(pageIndex);
        }
    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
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
    public void displayServerData(int action, Object result) {
        switch (action) {
            case 11://从服务器中获取到好友列表
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // On a refresh the list is cut back to the three fixed rows before the new page is
                // added. For example, 3 fixed rows plus 15 friends becomes 3, then 3 plus the new
                // results. When the list already holds only those three, nothing is cleared.
                if (pageIndex == 1 && friendMultis.size() != 3) {
                    friendMultis.clear();
                    initData();
                }
                List<MyFriendListResult> myFriendListResults = (List<MyFriendListResult>) result;
                // A short page ends paging: 7 results set isHave to false and turn the wrapper's
                // load-more off. Exactly 10 results keep both on, so the next request may come
                // back empty and only then turn them off.
                if (myFriendListResults.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                for (MyFriendListResult myFriendListResult : myFriendListResults) {
                    friendMultis.add(new FriendMulti(4, myFriendListResult));
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;
        }
    }
}
