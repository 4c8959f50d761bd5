/*
 * Shows goods that match a typed keyword in a two-column grid and loads further pages as the list
 * is scrolled. A tap on the header entry reads the search box, resets paging and asks the
 * presenter for page 1. The load-more footer asks for the next page with the same keyword. Results
 * come back through displayServerData: page 1 replaces the list, later pages append, and a page of
 * fewer than 10 items stops further loading. pageIndex, isHave and searchContent are shared by the
 * click handler, the load-more listener and the result handler.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.etHeaderSearch)
    EditText etHeaderSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView empty;

    /**
     * Created in initData, so showLoading and hideLoading must not be called before then.
     */
    private LoadPopupWindow loadPopupWindow;
    /**
     * Keyword of the current search, reused by every load-more request so that later pages match
     * the same query; it stays null until the first non-empty search.
     */
    private String searchContent;
    /**
     * Side length in pixels of each item's square image, computed once in initData and read in
     * every convert call.
     */
    private int resultWidth;

    private CommonAdapter<GoodsListResult> adapter;
    /**
     * Backing list shared with the adapter; displayServerData changes it in place and then
     * notifies the wrapper.
     */
    private List<GoodsListResult> goodsList;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * One-based number of the page last requested.
     */
    private int pageIndex = 1;
    /**
     * Whether another page may exist; cleared by a short page and set again by each new search.
     */
    private boolean isHave = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerItemGridDecoration(14, 2));

        initLoadPowindow();
        // Item width for the two-column grid, after the spacing is taken off the screen width
        int decorationLimit = ArmsUtils.dip2px(this, 27.0F);
        // For example, a 1080 px screen where 27 dp is 81 px gives (1080 - 81) / 2 = 499 px, with
        // integer division dropping the remainder.
        resultWidth = (ArmsUtils.getScreenWidth(this) - decorationLimit) / 2;

        // The adapter must exist before initLoadmore, because the load-more wrapper wraps it.
        initAdapter();
        initLoadmore();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        if (adapter == null) {
            goodsList = new ArrayList<>();
            adapter = new CommonAdapter<GoodsListResult>(this, R.layout.item_goods_list, goodsList) {
                @Override
                protected void convert(ViewHolder holder, GoodsListResult o, int position) {
                    // Concatenating with an empty string turns the price into text for setText.
                    holder.setText(R.id.tv_ig_title, o.getName())
                            .setText(R.id.tv_ig_price, o.getPrice() + "")
                            .setImageLoader(R.id.iv_ig_img, o.getLogo());
                    ImageView imageView = holder.getView(R.id.iv_ig_img);
                    // The cast requires the image's parent in item_goods_list to be a
                    // LinearLayout; any other parent throws ClassCastException here.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = resultWidth;
                    layoutParams.height = resultWidth;
                    imageView.setLayoutParams(layoutParams);
                }
            };
        }
    }

    private void initLoadmore() {
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        // The page number is raised before the request, so pageIndex always names the page that
        // was last asked for.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isHave) {
                pageIndex++;
                mPresenter.getGoodsList(pageIndex, 0, 0, searchContent);
            }
        });
        // The RecyclerView gets the wrapper, not the inner adapter, so the footer row is part of
        // what is shown.
        recyclerView.setAdapter(loadMoreWrapper);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int resultType, Object data) {
        // Only result type 1 is handled; any other type is ignored.
        if (resultType == 1) {
            List<GoodsListResult> goodsListResults = (List<GoodsListResult>) data;
            // Page 1 replaces earlier results, so a new keyword never shows rows from the old
            // search; later pages append.
            if (pageIndex == 1 && goodsList.size() != 0) {
                goodsList.clear();
            }
            goodsList.addAll(goodsListResults);
            // A page with fewer than 10 items counts as the last one, e.g. 7 items stops loading.
            // A full page of 10 lets one more request go out; if that returns 0 items, loading
            // stops.
            if (goodsListResults.size() < 10) {
                isHave = false;
                loadMoreWrapper.setNeedLoading(false);
            }
            // The wrapper is notified because it is the adapter attached to the list, and its
            // footer position depends on the item count.
            loadMoreWrapper.notifyDataSetChanged();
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
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.tvHeaderEntry)
    public void onViewClicked() {
        String contentSearch = etHeaderSearch.getText().toString();
        // An empty box shows a toast and leaves all paging state unchanged. A box with only spaces
        // is not empty and is searched.
        if (contentSearch.equals("")) {
            ArmsUtils.makeText(this, "");
        } else {
            searchContent = contentSearch;
            // A new search starts again from the first page
            pageIndex = 1;
            isHave = true;
            // The footer is turned back on because an earlier short result may have turned it off.
            loadMoreWrapper.setNeedLoading(true);
            mPresenter.getGoodsList(pageIndex, 0, 0, searchContent);
        }
    }
}
