/*
 * Shows a paged list of flower search results and lets the user open a member's home screen or
 * start a chat with them. initData reads the search mode and query from the launching Intent, sets
 * up the list and posts the first request. postSearch then sends either a text search or a
 * parameter search to the presenter for the current pageIndex. Results come back through
 * showInterestResult, which appends them to nearbyInfoList and stops paging once a page comes back
 * short. The load-more wrapper calls loadNextPage when the user reaches the end, so pageIndex and
 * isHave are shared by the request path and the response path.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.flower.FlowerDaggerComponent;
import com.priribex.lfei.college.di.module.FlowerModule;
import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;
import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class FiltrateResultActivity extends BaseActivity<FlowerPresenter> implements FlowerContract.View {

    /**
     * Intent extra keys that callers use to start this screen; SEARCH_TYPE picks the mode, 1 for a
     * text search and 2 for a search by a FlowerSearchParam.
     */
    public static final String SEARCH_TYPE = "search_type";
    public static final String SEARCH_CONTENT = "search_content";
    public static final String SEARCH_PARAM = "serach_param";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    private LoadPopupWindow loadPopupWindow;
    private LoadMoreWrapper<FlowerSearchResult> loadMoreWrapper;
    private CommonAdapter<FlowerSearchResult> commonAdapter;
    private List<FlowerSearchResult> nearbyInfoList;
    /**
     * Cleared once a page holds fewer than 10 results; loadNextPage checks it so that no request
     * is sent past the last page.
     */
    private boolean isHave = true;
    /**
     * Page number starting at 1, sent with every search; loadNextPage raises it before each
     * further request.
     */
    private int pageIndex = 1;

    private int searchType;

    private String searchContent;
    private FlowerSearchParam param;

    private String memberId;
    YWIMKit ywimKit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FlowerDaggerComponent
                .builder()
                .appComponent(appComponent)
                .initialize(new FlowerModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_filtrate_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initLoadWindow();
        Intent intent = getIntent();
        // A missing extra defaults to 1, the text search; param is read only for type 2, while
        // postSearch sends param for every type other than 1.
        searchType = intent.getIntExtra(SEARCH_TYPE, 1);
        searchContent = intent.getStringExtra(SEARCH_CONTENT);
        if (searchType == 2) {
            param = intent.getParcelableExtra(SEARCH_PARAM);
        }
        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapter();
        initLoadMore();
        // Posting defers the first request to a later pass of the main thread's message loop, so
        // it runs after initData has returned and the setup below it has finished.
        new Handler().post(this::startFirstSearch);
        memberId = DataHelper.getStringSF(this, "member_id");
        // The chat kit is keyed by the member id stored in shared preferences; openChat uses it to
        // build chat intents.
        ywimKit = YWAPI.getIMKitInstance(memberId,"YOUR_OPENIM_APP_KEY");
    }

    void startFirstSearch() {
        showLoading();
        postSearch();
    }

    /**
     * Picks the presenter call by searchType; both calls use pageIndex as it currently stands, so
     * callers must change it before calling.
     */
    private void postSearch() {
        if (searchType == 1) {
            mPresenter.searchFlowerNormal(pageIndex, searchContent);
        } else {
            mPresenter.searchFlowerHigh(pageIndex, param);
        }
    }

    private void initLoadWindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // The guard keeps a second call from replacing the list and adapter that are already in
        // use.
        if (commonAdapter == null) {
            nearbyInfoList = new ArrayList<>();
            commonAdapter = new CommonAdapter<FlowerSearchResult>(this, R.layout.item_filtrate_result, nearbyInfoList) {
                @Override
                protected void convert(ViewHolder holder, final FlowerSearchResult bean, int position) {
                    // Binds one row; sex 1 gets the boy icon next to the name and any other value
                    // gets the girl icon, and the commit button opens a chat with that member.
                    holder.setText(R.id.tv_ifr_name, bean.getMemb_nickname())
                            .setText(R.id.tv_ifr_distance, bean.getMemb_showtop() + "m")
                            .setText(R.id.tv_ifr_time, bean.getMemb_nickname())
                            .setImageLoader(R.id.civ_ifr_photo, bean.getMemb_url())
                            .setTextDrawableRight(R.id.tv_ifr_name, bean.getMemb_sex() == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl)
                            .setOnClickListener(R.id.iv_ifr_commit, view -> openChat(bean, view));
                }

            };
            commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens the tapped member's home screen, passing their member id.
                    FlowerSearchResult flowerSearchResult = nearbyInfoList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(FiltrateResultActivity.this, UserHomeActivity.class);
                    intent.putExtra("member_current", flowerSearchResult.getMemb_memberid());
                    FiltrateResultActivity.this.startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
    }

    private void initLoadMore() {
        // Must run after initAdapter because it wraps commonAdapter; the wrapper, not
        // commonAdapter, is attached to the RecyclerView, so it is the adapter that gets notified
        // of changes.
        loadMoreWrapper = new LoadMoreWrapper<>(commonAdapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setAdapter(loadMoreWrapper);
    }

    void loadNextPage() {
        // The wrapper may still call back after the last page; the isHave check turns those calls
        // into no-ops.
        if (isHave) {
            pageIndex++;
            postSearch();
        }
    }

    private void openChat(FlowerSearchResult data,View view){
        // Asks ywimKit for an Intent to the chat screen with the row's member.
        Intent intent = ywimKit.getChattingActivityIntent(data.getMemb_memberid(), "YOUR_OPENIM_APP_KEY");
        startActivity(intent);
    }

    @Override
    public void showFlowerList(List<FlowerResult> data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a toast through ArmsUtils.makeText.
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showInterestResult(int result, Object data) {
        // result is ignored and data is cast to the result list. For example, a first page of 10
        // keeps paging on; a second page of 4 clears isHave and hides the loading row, leaving 14
        // items.
        List<FlowerSearchResult> resultList = (List<FlowerSearchResult>) data;
        // fewer than 10 results means the last page was reached
        if (resultList.size() < 10) {
            isHave = false;
            loadMoreWrapper.setNeedLoading(false);
        }
        nearbyInfoList.addAll(resultList);
        loadMoreWrapper.notifyDataSetChanged();
        // Shows the empty view only when no page has added anything; an empty first page leaves
        // the size at 0, so tvEmpty becomes visible.
        tvEmpty.setVisibility(nearbyInfoList.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
