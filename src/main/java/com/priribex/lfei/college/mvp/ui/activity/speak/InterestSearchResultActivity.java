/*
 * Shows the paged search results for interest groups that match a keyword passed in the launching
 * intent. initData builds the loading popup, the list, the adapter and the load-more wrapper, then
 * after a 200 ms delay asks the presenter for the first page. Results arrive through
 * showInterestResult with type 1, which appends them to the shared resultList and refreshes the
 * wrapper. Reaching the end of the list calls loadNextPage, which requests the next page while
 * isHave is true. Tapping a row opens the details screen for that group.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class InterestSearchResultActivity extends BaseActivity<InterestPresenter> implements InterestContract.View {

    /**
     * Intent extra key for the search keyword, read once in initData.
     */
    public static final String SEARCH_CONTENT = "search_content";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    private LoadPopupWindow loadPopupWindow;
    private CommonAdapter<InterestSearchResult> adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * The empty default is replaced in initData by the intent extra, which is null if the caller
     * did not set SEARCH_CONTENT.
     */
    private String searchContet = "";   //搜索关键词
    /**
     * Backing list the adapter was built with; showInterestResult appends to it and the click
     * handler reads from it by position.
     */
    private List<InterestSearchResult> resultList;
    /**
     * Page number starting at 1; loadFirstPage sends the current value, and loadNextPage
     * increments it before each later request.
     */
    private int pageIndex = 1;
    /**
     * Turns false once a page returns fewer than 10 items; after that, loadNextPage sends no more
     * requests.
     */
    private boolean isHave = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which loadFirstPage and loadNextPage call to fetch results.
        InterestComponentImpl
                .builder()
                .appComponent(appComponent)
                .interestModule(new InterestModule(this))//请将InterestModule(this)到用到了Activity的地方
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_speak_search_result;
    }

    // 初始化加载的弹出框
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化加载
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapter();
        // Must run after initAdapter, because the wrapper wraps the adapter built there.
        initLoadMore();
        searchContet = getIntent().getStringExtra(SEARCH_CONTENT);
        // The first request is posted 200 ms later rather than sent inline; loadFirstPage also
        // shows the loading popup.
        new Handler().postDelayed(this::loadFirstPage, 200);
    }

    void loadFirstPage() {
        showLoading();
        // Only the first page shows the popup; loadNextPage requests later pages without it.
        mPresenter.searchInterest(pageIndex, searchContet);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initAdapter() {
        // The guard creates the list and adapter only once. The adapter keeps this list instance,
        // so results are added to it rather than replacing it.
        if (adapter == null) {
            resultList = new ArrayList<>();
            adapter = new CommonAdapter<InterestSearchResult>(this, R.layout.item_interest_my, resultList) {
                @Override
                protected void convert(ViewHolder holder, InterestSearchResult interestResult, int position) {
                    // Member and post counts get the suffixes "成员" (members) and "帖子" (posts), and
                    // the red mark is always hidden in search results.
                    holder.setText(R.id.tv_iim_name, interestResult.getInci_name())
                            .setText(R.id.tv_iim_member, interestResult.getInci_membcount() + "成员")
                            .setText(R.id.tv_iim_content, interestResult.getInci_zonecount() + "帖子")
                            .setImageLoader(R.id.iv_iim_photo, interestResult.getInci_url())
                            .setVisible(R.id.red_mark, false);
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    InterestSearchResult interestResult = resultList.get(position);
                    Intent intent = new Intent();
                    intent.setClass(InterestSearchResultActivity.this, InterestDetailsActivity.class);
                    // The group's id is passed under the "interest_id" extra for the details
                    // screen.
                    intent.putExtra("interest_id", interestResult.getInci_id());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    // 初始化加载更多
    private void initLoadMore() {
        // The wrapper, not the raw adapter, is set on the RecyclerView, so refreshes are sent
        // through loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(this::loadNextPage);
        recyclerView.setAdapter(loadMoreWrapper);
    }

    void loadNextPage() {
        // For example, after page 1 the first load-more call sends page 2. Once isHave is false,
        // the call does nothing and pageIndex stays as it is.
        if (isHave) {
            pageIndex++;
            mPresenter.searchInterest(pageIndex, searchContet);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
        // Uses the popup built in initLoadPowindow during initData.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showInterestResult(int type, Object result) {
        switch (type) {
            case 1:
                // Unchecked cast: for type 1 the result is expected to be a list of
                // InterestSearchResult. Other type values are ignored.
                List<InterestSearchResult> searchResults = (List<InterestSearchResult>) result;
                // A page of 10 is treated as full. For example, 7 items stop paging and remove the
                // loading footer. With exactly 10 items, loading stays on, and a following page of
                // 0 items then stops it.
                if (searchResults.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                }
                resultList.addAll(searchResults);
                loadMoreWrapper.notifyDataSetChanged();
                // The empty text shows only when nothing has been loaded in total, not when just
                // the latest page is empty.
                tvEmpty.setVisibility(resultList.size() != 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
