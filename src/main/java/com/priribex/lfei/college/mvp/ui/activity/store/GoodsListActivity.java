/*
 * Shows a paged two-column grid of store goods that can be filtered by goods type and sorted by
 * all, sales or price (toggled ascending or descending). Every fetch goes through
 * mPresenter.getGoodsList(pageIndex, sortType, typeId, ""). The presenter hands results back
 * through displayServerData, which clears or appends to goodsList and refreshes the
 * LoadMoreWrapper that wraps the CommonAdapter. Pull-to-refresh, the sort tabs and a returned type
 * selection all reset pageIndex to 1 before fetching, while the load-more footer advances it. Taps
 * open the detail, cart, search and type screens.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.common.recycleDivider.DividerItemGridDecoration;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    /**
     * Sort tabs. Their clicks reach onViewClicked through the matching binding class, and the text
     * views below show which tab is selected.
     */
    @BindView(R.id.rl_fs_type)
    FrameLayout rlFsType;
    @BindView(R.id.rl_fs_sales)
    FrameLayout rlFsSales;
    @BindView(R.id.rl_fs_price)
    FrameLayout rlFsPrice;
    /**
     * Request code for the goods-type screen started from ivHeaderEntry, which onActivityResult
     * checks before reading the chosen type id.
     */
    private final int TYPE_CODE = 1000;

    @BindView(R.id.tv_fs_type)
    TextView tvFsType;
    @BindView(R.id.tv_fs_sales)
    TextView tvFsSales;
    @BindView(R.id.tv_fs_price)
    TextView tvFsPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView tvEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private int pageIndex = 1;//页序号 1开始
    /**
     * Only 1 (sales), 2 or 3 (price) and 4 (all) are ever assigned. Each refetch sends the current
     * value together with pageIndex and typeId.
     */
    private int sortType = 4;//排序方式: 1销量 2、3价格 4全部 默认全部
    /**
     * Backing list shared by adapter and the item click listener. It is created once in
     * initAdapter and then only cleared or appended to, so the adapter keeps seeing the same
     * instance.
     */
    private List<GoodsListResult> goodsList;
    private CommonAdapter<GoodsListResult> adapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Pixel side length of each square item image, set in initData before the adapter binds any
     * item.
     */
    private int resultWidth;
    private LoadPopupWindow loadPopupWindow;
    private int typeId;//商品类型Id
    /**
     * Cleared when a page returns fewer than 10 items; loadNextPage only fetches while this is
     * true.
     */
    private boolean isHave = true;//是否有更多

    public static final String GOOD_ID = "good_Id";
    public static final String GOOD_NAME = "good_name";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the store component from the app component and a StoreModule holding this
        // activity as the contract view, then injects this activity.
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_list;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must exist before the delayed first load calls showLoading.
        initLoadPowindow();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerItemGridDecoration(14, 2));
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        // Two columns share the screen width minus 27dp. For example, on a 1080 px screen where
        // 27dp converts to 81 px, each image is (1080 - 81) / 2 = 499 px square.
        int dp = ArmsUtils.dip2px(this, 27.0F);
        resultWidth = (ArmsUtils.getScreenWidth(this) - dp) / 2;
        // initAdapter must run before initLoadmore, because the wrapper wraps the adapter created
        // there.
        initAdapter();
        initLoadmore();
        // The first page is requested 200 ms later through a Handler created on this thread,
        // rather than directly inside initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCurrentPage(GoodsListActivity.this);
            }
        }, 200);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 and does not show the loading popup.
                // displayServerData stops the spinner once a list arrives.
                pageIndex = 1;
                mPresenter.getGoodsList(pageIndex, sortType, typeId, "");
            }
        });
    }

    /**
     * Shows the popup and fetches the page currently held in pageIndex using the current sort and
     * type.
     */
    static void loadCurrentPage(GoodsListActivity goodsListActivity) {
        goodsListActivity.showLoading();
        goodsListActivity.mPresenter.getGoodsList(goodsListActivity.pageIndex, goodsListActivity.sortType, goodsListActivity.typeId, "");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initAdapter() {
        // The adapter and its list are created only once. The item click listener below is set on
        // every call either way.
        if (adapter == null) {
            goodsList = new ArrayList<>();
            adapter = new CommonAdapter<GoodsListResult>(this, R.layout.item_goods_list, goodsList) {
                @Override
                protected void convert(ViewHolder holder, GoodsListResult o, int position) {
                    holder.setText(R.id.tv_ig_title, o.getName())
                            .setText(R.id.tv_ig_price, "\uffe5" + o.getPrice())
                            .setImageLoader(R.id.iv_ig_img, o.getLogo());
                    ImageView ivIgImg = holder.getView(R.id.iv_ig_img);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivIgImg.getLayoutParams();
                    layoutParams.width = resultWidth;
                    layoutParams.height = resultWidth;
                    ivIgImg.setLayoutParams(layoutParams);
                }
            };
        }

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes goodsList directly. The detail screen receives the goods id
                // under the extra key "good_id".
                GoodsListResult goodsListResult = goodsList.get(position);
                Intent intent = new Intent();
                intent.setClass(GoodsListActivity.this, GoodsInfoActivity.class);
                intent.putExtra("good_id", goodsListResult.getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initLoadmore() {
        // The RecyclerView is given the wrapper, not the adapter, so list changes are announced
        // through loadMoreWrapper and the loading footer from layout_loading follows the data.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage(GoodsListActivity.this);
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * Advances pageIndex before asking for the next page, so page 1 followed by two footer
     * requests fetches pages 2 and 3. Once isHave is false, nothing is fetched.
     */
    static void loadNextPage(GoodsListActivity goodsListActivity) {
        if (goodsListActivity.isHave) {
            goodsListActivity.pageIndex++;
            goodsListActivity.mPresenter.getGoodsList(goodsListActivity.pageIndex, goodsListActivity.sortType, goodsListActivity.typeId, "");
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int code, Object data) {
        // Code 1 carries a goods page and code 8 a successful add-to-cart. Any other code is
        // ignored.
        switch (code) {
            case 1:
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // data must be a non-null List of GoodsListResult. The cast is unchecked, and
                // size() is called on it right away.
                List<GoodsListResult> list = (List<GoodsListResult>) data;
                // Page 1 replaces the list and later pages append to it. For example, a refresh
                // that returns 10 items leaves exactly those 10 items, and a following page 2 with
                // 7 items gives 17.
                if (pageIndex == 1) {
                    if (goodsList.size() != 0) {
                        goodsList.clear();
                    }
                }
                // Fewer than 10 items is taken as the last page, so the load-more footer is
                // disabled. A full page of 10 or more re-enables it.
                if (list.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);

                } else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                goodsList.addAll(list);
                loadMoreWrapper.notifyDataSetChanged();
                // The empty view depends on the accumulated list, not on this page alone, so an
                // empty page 3 keeps earlier items visible.
                tvEmpty.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            case 8:
                ArmsUtils.makeText(this, "购物车添加成功");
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
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private void initLoadPowindow() {
        // Non-wrapping loading popup themed from this activity, reused by every showLoading and
        // hideLoading call.
        loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the type screen counts. The new type id (0 if the extra is
        // absent) is fetched from page 1 with the current sort kept.
        if (resultCode == Activity.RESULT_OK && requestCode == TYPE_CODE) {
            pageIndex = 1;
            typeId = data.getIntExtra(GOOD_ID, 0);
            mPresenter.getGoodsList(pageIndex, sortType, typeId, "");
        }
    }

    @OnClick({R.id.rl_fs_type, R.id.rl_fs_sales, R.id.rl_fs_price, R.id.fab_shopcart, R.id.etHeaderSearch, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fs_type:
                // Tapping the already-selected all tab does nothing. Otherwise the price arrow
                // resets to down, the all tab is highlighted and page 1 is fetched.
                if (sortType != 4) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFsPrice.setCompoundDrawables(null, null, drawable, null);
                    sortType = 4;
                    pageIndex = 1;
                    tvFsType.setTextColor(getResources().getColor(R.color.colorDominant));
                    tvFsSales.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                    tvFsPrice.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                    mPresenter.getGoodsList(pageIndex, sortType, typeId, "");
                }
                break;
            case R.id.rl_fs_sales:
                // Same as the all tab, for sortType 1. Repeated taps while sales is selected are
                // ignored.
                if (sortType != 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvFsPrice.setCompoundDrawables(null, null, drawable, null);
                    sortType = 1;
                    pageIndex = 1;
                    tvFsType.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                    tvFsSales.setTextColor(getResources().getColor(R.color.colorDominant));
                    tvFsPrice.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                    mPresenter.getGoodsList(pageIndex, sortType, typeId, "");
                }
                break;
            case R.id.rl_fs_price:
                Drawable drawable;
                // The price tab always refetches and toggles between 2 and 3. Coming from 2 gives
                // 3 with a down arrow, and from 3 gives 2 with an up arrow. Coming from 1 or 4
                // starts at 2 with an up arrow, so tapping price three times from the all tab
                // gives 2, 3, 2.
                switch (sortType) {
                    case 2:
                        drawable = getResources().getDrawable(R.mipmap.ic_arrow_down);
                        sortType = 3;
                        break;
                    case 3:
                        drawable = getResources().getDrawable(R.mipmap.ic_arrow_up);
                        sortType = 2;
                        break;
                    default:
                        drawable = getResources().getDrawable(R.mipmap.ic_arrow_up);
                        sortType = 2;
                        break;
                }
                // A drawable passed to setCompoundDrawables is drawn only within the bounds set on
                // it, so the bounds are sized to the drawable first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvFsPrice.setCompoundDrawables(null, null, drawable, null);

                tvFsType.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                tvFsSales.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                tvFsPrice.setTextColor(getResources().getColor(R.color.colorDominant));
                pageIndex = 1;
                mPresenter.getGoodsList(pageIndex, sortType, typeId, "");
                break;
            case R.id.fab_shopcart:
                ArmsUtils.startActivity(ShopCartActivity.class);
                break;
            case R.id.etHeaderSearch:
                ArmsUtils.startActivity(GoodsSearchActivity.class);
                break;
            case R.id.ivHeaderEntry:
                Intent intent = new Intent();
                intent.setClass(this, GoodsTypeActivity.class);
                // The result comes back to onActivityResult under TYPE_CODE.
                startActivityForResult(intent, TYPE_CODE);
                break;
        }
    }
}
