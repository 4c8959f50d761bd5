/*
 * Shopping cart screen: lists cart goods in a paged RecyclerView, lets the user select items,
 * change quantities, delete the selection or go on to order submission with the selected items.
 * loadData calls loadCartList for the current page, and replies come back through onResult with a
 * numeric code: 17 replaces or appends goodsList, 32 and 33 adjust the count at clickedPosition, 9
 * resets totals and reloads. updateCartSummary recomputes totals and the select-all flag from
 * goodsList after each change, while toggleAllSelect pushes the flag onto every item. The header
 * entry switches between a checkout footer and an edit footer with a delete button.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ListUtils;
import com.priribex.lfei.college.di.component.DaggerActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult.GoodlistBean;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.common.adapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.adapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.adapter.wrapper.EmptyLoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.common.adapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.utils.DialogHelper;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.jess.arms.a.b_2;
import com.jess.arms.d.a_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopCartNewActivity extends b_2<StorePresenter> implements StoreContract.View, DialogHelper.Callback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_asc_allSelect)
    ImageView ivAscAllSelect;
    @BindView(R.id.ll_asc_allSelect)
    LinearLayout llAscAllSelect;
    @BindView(R.id.tv_asc_buy)
    TextView tvAscBuy;
    @BindView(R.id.tv_asc_money)
    TextView tvAscMoney;
    @BindView(R.id.rl_asc_cartBuy)
    RelativeLayout rlAscCartBuy;
    @BindView(R.id.tvHeadEntry)
    TextView tvHeaderEntry;
    @BindView(R.id.tv_asc_delete)
    TextView tvDelete;
    private CommonAdapter<GoodsCartResult.GoodlistBean> cartAdapter;
    private LoadMoreWrapper loadMoreAdapter;
    /**
     * Flat list shared by reference with cartAdapter; the goods of each returned cart group are
     * flattened into it, and every total is computed from it.
     */
    private List<GoodlistBean> goodsList;
    private boolean allSelected = false;  //是否选中了所有商品
    private boolean isEditing = false;  //是否在编辑状态

    private int page = 1;     //页数

    /**
     * Sum of price times count over the selected items, recomputed from scratch rather than
     * adjusted.
     */
    private float totalPrice = 0;  //总价
    private int totalCount = 0;     //商品总数
    DecimalFormat priceFormat;
    /**
     * Cart ids of the selected items, rebuilt from goodsList by goToSettle and deleteSelected on
     * each call.
     */
    private ArrayList<String> cartIds;
    /**
     * Adapter position of the last plus or minus tap; onResult codes 32 and 33 change the count at
     * this index, so it must still point at the same item when the reply arrives.
     */
    private int clickedPosition;
    private LoadingDialog loadingDialog;
    /**
     * Cleared when a page returns fewer than 10 groups, and set again when a page returns 10 or
     * more. While cleared the load-more listener does nothing.
     */
    private boolean hasMore = true;

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_shop_cart_new;
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // Two fixed decimals: 12.5 formats as 12.50 and 0 as 0.00.
        priceFormat = new DecimalFormat("#0.00");
        DialogUtils.initRecyclerView(recyclerView, ShopCartNewActivity.this);
        DialogUtils.initRefreshLayout(swipeRefreshLayout, ShopCartNewActivity.this);
        // The adapter must exist before initLoadMore wraps it, and both before any list result
        // arrives.
        initCartAdapter();
        initLoadMore();
        tvHeaderEntry.setText("编辑");
        // The first load passes true; refresh, paging and event reloads all pass false.
        loadData(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Restarting at page 1 makes the next list result replace goodsList instead of
            // appending to it.
            page = 1;
            loadData(false);
        });
    }

    @Override
    public com.a.a.b_2 b() {
        return null;
    }

    @Override
    public void e() {

    }

    private void loadData(boolean isLoading) {
        // Any exception from the request call is caught and dropped here, so goodsList stays as it
        // was.
        try {
            if (f_3 != null) {
                f_3.loadCartList(page, isLoading);
            }
        } catch (NullPointerException e) {

        } catch (Exception e) {

        }
    }

    private void initCartAdapter() {
        if (cartAdapter == null) {
            goodsList = new ArrayList<>();
            // The adapter holds the goodsList reference itself, so clearing or appending to the
            // list needs only a notify afterwards.
            cartAdapter = new CommonAdapter<GoodlistBean>(this, R.layout.item_shopping_cart, goodsList) {
                @Override
                protected void convert(ViewHolder holder, GoodlistBean bean, int position) {
                    // select and cardcount are captured when the row is bound; the minus handler
                    // tests the captured count, which stays current because updateCartSummary's
                    // notify rebinds the rows after each change.
                    final int select = bean.getIsSelect();
                    final int cardcount = bean.getCardcount();
                    holder.setText(R.id.tv_isc_name, bean.getGoodname())
                            .setText(R.id.tv_isc_style, bean.getSpecname())
                            .setText(R.id.tv_isc_price, bean.getPrice() + "")
                            .setImageUrl(R.id.iv_isc_img, bean.getGoodlogo())
                            .setImageResource(R.id.iv_isc_select, select == 1 ? R.mipmap.ic_order_select : R.mipmap.ic_order_normal)
                            .setText(R.id.tv_isc_count, bean.getCardcount() + "")
                            .setOnClickListener(R.id.iv_isc_select, v -> {
                                // Flips only this item; updateCartSummary then recomputes totals
                                // and the select-all icon and redraws the rows.
                                bean.setIsSelect(bean.getIsSelect() == 1 ? 0 : 1);
                                updateCartSummary();
                            })
                            .setOnClickListener(R.id.iv_isc_plus, v -> {
                                // Only the position is recorded here; the count rises later, when
                                // onResult receives code 33.
                                clickedPosition = position;
                                ShopCartNewActivity.this.f_3.saveCartItem(bean.getGoodid(), 1, bean.getSpecid(), "add", 0);
                            })
                            .setOnClickListener(R.id.iv_isc_minus, v -> {
                                // A count of 1 cannot go lower, so the tap is ignored.
                                if (cardcount == 1) return;
                                clickedPosition = position;
                                // The decrease is sent with action "edit"; the local count drops
                                // only when onResult receives code 32.
                                ShopCartNewActivity.this.f_3.saveCartItem(bean.getGoodid(), 1, bean.getSpecid(), "edit", 0);
                            });
                }
            };
        }
    }

    private void initLoadMore() {
        // Wrapping order is cart adapter, then empty-view wrapper, then load-more wrapper; the
        // outer wrapper is the one set on the list and the one every notify goes through.
        EmptyLoadMoreWrapper emptyWrapper = new EmptyLoadMoreWrapper(cartAdapter);
        emptyWrapper.setEmptyView(R.layout.layout_empty);
        loadMoreAdapter = new LoadMoreWrapper(emptyWrapper);
        loadMoreAdapter.setLoadMoreView(R.layout.layout_loading);
        loadMoreAdapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                loadData(false);
            }
        });
        recyclerView.setAdapter(loadMoreAdapter);
    }

    /**
     * Example: (price 2.5, count 2, selected) and (price 10, count 1, not selected) give
     * totalCount 2, totalPrice 5.0, allSelected false, showing ￥5.00 and 去结算(2). An empty list
     * leaves allSelected true, which is why the empty case in onResult resets the icon afterwards.
     */
    private void updateCartSummary() {
        totalPrice = 0;
        totalCount = 0;
        allSelected = true;
        for (int i = 0; i < goodsList.size(); i++) {
            GoodlistBean bean = goodsList.get(i);
            if (bean.getIsSelect() == 1) {
                totalCount = totalCount + bean.getCardcount();
                totalPrice = totalPrice + bean.getPrice() * bean.getCardcount();
            } else allSelected = false;
        }
        loadMoreAdapter.notifyDataSetChanged();
        ivAscAllSelect.setImageResource(allSelected ? R.mipmap.ic_order_select : R.mipmap.ic_order_normal);
        tvAscMoney.setText("￥" + priceFormat.format(totalPrice));
        tvAscBuy.setText("去结算(" + totalCount + ")");
    }

    /**
     * Unlike updateCartSummary, this writes allSelected into every item, counting all items in the
     * totals when true and none when false.
     */
    private void toggleAllSelect() {
        totalPrice = 0;
        totalCount = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            GoodlistBean bean = goodsList.get(i);
            if (allSelected) {
                totalCount = totalCount + bean.getCardcount();
                totalPrice = totalPrice + bean.getPrice() * bean.getCardcount();
            }
            bean.setIsSelect(allSelected ? 1 : 0);
        }
        loadMoreAdapter.notifyDataSetChanged();
        ivAscAllSelect.setImageResource(allSelected ? R.mipmap.ic_order_select : R.mipmap.ic_order_normal);
        tvAscMoney.setText("￥" + priceFormat.format(totalPrice));
        tvAscBuy.setText("去结算(" + totalCount + ")");
    }


    @OnClick({R.id.iv_asc_allSelect, R.id.tv_asc_buy, R.id.tvHeadEntry, R.id.tv_asc_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_asc_allSelect:
                // Inverts allSelected before toggleAllSelect applies it to the items.
                if (allSelected) {
                    allSelected = false;
                } else {
                    allSelected = true;
                }
                toggleAllSelect();
                break;
            case R.id.tv_asc_buy:
                goToSettle();
                break;
            case R.id.tvHeadEntry:
                if (isEditing) { // 需要切换到完成状态
                    isEditing = false;
                    tvHeaderEntry.setText("编辑");
                    findViewById(R.id.tv_asc_hint).setVisibility(View.VISIBLE);
                    tvAscMoney.setVisibility(View.VISIBLE);
                    tvAscBuy.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    // Entering edit mode swaps the hint, total and checkout button for the delete
                    // button; leaving reverses the swap.
                    isEditing = true;
                    tvHeaderEntry.setText("完成");
                    findViewById(R.id.tv_asc_hint).setVisibility(View.GONE);
                    tvAscMoney.setVisibility(View.GONE);
                    tvAscBuy.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_asc_delete:
                // Deletion runs only after confirmation, through onConfirm; the -1 comes back as
                // from and is not read there.
                DialogHelper.showConfirmDialog(ShopCartNewActivity.this, "确定要删除吗？", ShopCartNewActivity.this, -1);
                break;
            default:
                break;
        }
    }

    /**
     * Collects selected items and their cart ids in list order; with nothing selected it passes a
     * prompt to a_2.a and starts nothing.
     */
    private void goToSettle() {
        cartIds = new ArrayList<>();
        ArrayList<GoodlistBean> selectedList = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getIsSelect() == 1) {
                cartIds.add(goodsList.get(i).getCartid() + "");
                selectedList.add(goodsList.get(i));
            }
        }
        if (selectedList.size() == 0) {
            a_2.a(ShopCartNewActivity.this, "请选择商品哦");
        } else {
            Intent intent = new Intent();
            intent.setClass(this, OrderSubmitActivity.class);
            intent.putParcelableArrayListExtra("order_list", selectedList);
            // totalPrice is the value last computed by updateCartSummary or toggleAllSelect, not
            // recomputed here.
            intent.putExtra("order_money", totalPrice);
            intent.putExtra("goodsIdArgus", ListUtils.join(cartIds));
            startActivity(intent);
        }
    }

    private void deleteSelected() {
        cartIds = new ArrayList<>();
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getIsSelect() == 1) {
                cartIds.add(goodsList.get(i).getCartid() + "");
            }
        }
        if (cartIds.size() == 0) {
            a_2.a(ShopCartNewActivity.this, "请选择商品哦");
        } else {
            // goodsList is not changed here; the list on screen changes only when a later result
            // reloads it.
            String cats = ListUtils.join(cartIds);
            f_3.deleteCartItems(cats);
        }
    }

    @Override
    public void d() {
        // The dialog is created on first use and reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(ShopCartNewActivity.this);
        }
        loadingDialog.show();
    }

    @Override
    public void c_() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void a(String message) {
        a_2.a(this, message);
    }

    @Override
    public void onResult(int wht, Object result) {
        // Every result stops the pull-to-refresh spinner first.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        switch (wht) {
            // Code 9 zeroes the totals and footer, restarts at page 1 and reloads the list.
            case 9:
                totalCount = 0;
                totalPrice = 0;
                tvAscMoney.setText("￥ 0");
                page = 1;
                tvAscBuy.setText("去结算(0)");
                loadData(false);
                break;
            case 17://获取购物车列表
                List<GoodsCartResult> list = (List<GoodsCartResult>) result;
                // Fewer than 10 groups marks the last page: 7 groups set hasMore false and disable
                // the load-more footer, while 10 enable it again.
                hasMore = list.size() >= 10;
                loadMoreAdapter.setLoadMoreEnabled(hasMore);
                // Page 1 replaces the list; later pages append their groups' goods in order.
                if (page == 1 && goodsList.size() != 0)
                    goodsList.clear();
                for (GoodsCartResult cart : list) {
                    goodsList.addAll(cart.getGoodlist());
                }
                updateCartSummary();
                // With no goods left, edit mode is ended and the checkout footer restored so the
                // delete button does not stay visible.
                if (goodsList.size() == 0) {
                    ivAscAllSelect.setImageResource(R.mipmap.ic_order_normal);
                    tvAscMoney.setText("￥0");
                    isEditing = false;
                    tvHeaderEntry.setText("编辑");
                    findViewById(R.id.tv_asc_hint).setVisibility(View.VISIBLE);
                    tvAscMoney.setVisibility(View.VISIBLE);
                    tvAscBuy.setVisibility(View.VISIBLE);
                    tvAscBuy.setText("去结算(0)");
                    tvDelete.setVisibility(View.GONE);
                }
                break;
            case 32: // 减数量成功
                // Applies the decrease to the item at clickedPosition, for example a count of 3
                // becomes 2, then totals are recomputed.
                int counts = goodsList.get(clickedPosition).getCardcount();
                goodsList.get(clickedPosition).setCardcount(counts - 1);
                updateCartSummary();
                break;
            case 33:// 添加数量成功
                int count = goodsList.get(clickedPosition).getCardcount();
                goodsList.get(clickedPosition).setCardcount(count + 1);
                updateCartSummary();
                break;
        }
    }

    /**
     * Receives String events tagged shopcart_refresh on the main thread; only "orderSubmit"
     * reloads from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shopcart_refresh")
    private void handlerEvent(String type) {
        if (type.equals("orderSubmit")) {
            page = 1;
            loadData(false);
        }
    }

    @Override
    public void onConfirm(int from) {
        // Called after the delete confirmation; the from value is ignored.
        deleteSelected();
    }
}
