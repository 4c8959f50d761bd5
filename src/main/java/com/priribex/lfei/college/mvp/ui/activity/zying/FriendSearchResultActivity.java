/*
 * Shows friend search results for the text passed in the SEARCH_CONTENT extra, and lets the user
 * open a chat with each member or send them a friend application. initData builds the list, reads
 * the query, schedules the first search 200 ms later and creates the IM kit for the stored member
 * id. Pull-to-refresh repeats the same search. The presenter answers through displayServerData,
 * where code 13 replaces the whole list and shows the empty view when nothing matched.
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

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendSearchResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class FriendSearchResultActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(android.R.id.empty)
    TextView empty;

    private CommonAdapter<FriendSearchResult> adapter;
    private List<FriendSearchResult> resultList;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Intent extra key the caller uses to pass the search text. It is read once in initData.
     */
    public final static String SEARCH_CONTENT = "search_content";
    /**
     * initData overwrites this with the extra, which getStringExtra returns as null when the
     * caller sets none.
     */
    private String searchContent = "";

    /**
     * Read from shared preferences under member_id and used to obtain the IM kit.
     */
    private String memberId;
    /**
     * IM kit that each row's chat button uses to build the chat screen intent. It is set in
     * initData, before any row can be tapped.
     */
    YWIMKit ywimKit;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapter();
        // Read before the delayed search runs, so the query is in place when the 200 ms callback
        // fires.
        searchContent = getIntent().getStringExtra(SEARCH_CONTENT);
        new Handler().postDelayed(() -> {
            showLoading();
            mPresenter.searchFriends(searchContent);
        }, 200);
        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");
        ywimKit = YWAPI.getIMKitInstance(memberId, "YOUR_APP_KEY");
        // Refresh reruns the same query without the loading popup. The spinner is stopped when the
        // code 13 reply arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.searchFriends(searchContent);
        });
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        if (adapter == null) {
            resultList = new ArrayList<>();
            adapter = new CommonAdapter<FriendSearchResult>(
                    this, R.layout.item_friend_search, resultList) {
                @Override
                protected void convert(ViewHolder holder, FriendSearchResult result, int position) {
                    // Sex 1 puts the boy icon to the right of the name. Any other value uses the
                    // girl icon.
                    int sex = result.getMemberinfo().getMemb_sex();
                    // is_friend 1 shows the chat button and hides the apply button. Any other
                    // value does the reverse.
                    int isFriend = result.getIs_friend();
                    FriendSearchResult.MemberinfoBean memberinfo = result.getMemberinfo();
                    holder.setText(R.id.tv_ifr_name, memberinfo.getMemb_nickname())
                            .setText(R.id.tv_ifr_school, memberinfo.getSchoolname())
                            .setVisible(R.id.iv_ifr_apply_friend, isFriend != 1)
                            .setVisible(R.id.iv_ifr_commit, isFriend == 1)
                            .setImageLoader(R.id.civ_ifr_photo, memberinfo.getMemb_url())
                            .setTextDrawableRight(R.id.tv_ifr_name, sex == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl)
                            .setOnClickListener(R.id.iv_ifr_commit, v -> {
                                // Opens a chat with this member through the IM kit.
                                Intent intent = ywimKit.getChattingActivityIntent(
                                        memberinfo.getMemb_memberid(), "YOUR_APP_KEY");
                                startActivity(intent);
                            })
                            .setOnClickListener(R.id.iv_ifr_apply_friend, v -> {
                                // Sends a friend application with code 4. No list update follows,
                                // because displayServerData handles only code 13.
                                mPresenter.applyFriend2(memberinfo.getMemb_memberid(), 4);
                            });
                }
            };
            // The adapter is attached inside the guard, so the list gets it only once.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void displayServerData(int requestCode, Object object) {
        switch (requestCode) {
            case 13:
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List<FriendSearchResult> temps = (List<FriendSearchResult>) object;
                // Each reply replaces the previous results, because the search has no paging.
                if (resultList.size() != 0) {
                    resultList.clear();
                }
                resultList.addAll(temps);
                adapter.notifyDataSetChanged();
                // The empty view is shown only when the reply held no members.
                empty.setVisibility(resultList.size() != 0 ? View.GONE : View.VISIBLE);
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
        // mPresenter before initData uses it.
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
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
