/*
 * Shows the paged shopping cart, lets the user select rows, change quantities, delete items and go
 * to order submission with the selection. The presenter answers through displayServerData with a
 * result code: 17 appends a page, 8 confirms a quantity change and 9 confirms a delete. Click
 * handlers first record the target row in shared fields (selectIndex, currentShopCart,
 * isPlusOrMinus, selectCartId), and the reply then applies to that row. Every data change goes
 * through loadMoreWrapper.notifyDataSetChanged, whose observer calls countCart to rebuild the
 * total and the selected list.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.KeyboardUtils;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 购物车页面
 */
public class ShopCartActivity extends BaseActivity<StorePresenter> implements StoreContract.View, DialogUtils.DeleteDialogImpl {

    @BindView(R.id.tvHeadEntry)
    TextView tvHeadEntry;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    private int userId;
    /**
     * Page requested next; starts at 1 and load-more increments it before each further request.
     */
    private int pageIndex = 1;

    private CommonAdapter<GoodsCartResult.GoodlistBean> adapter;
    private LoadPopupWindow loadPopupWindow;
    /**
     * Backing list of the adapter; pages are appended to it and deleted rows are removed from it,
     * and adapter positions index into it.
     */
    ArrayList<GoodsCartResult.GoodlistBean> shopCartList;
    /**
     * Cart ids of the selected rows, stored as decimal strings. Only membership matters, and
     * remove with a String argument removes by value, not by index.
     */
    ArrayList<String> idStrList;
    float allPrice = 0.00f; // 商品总价
    boolean isAllSelect = false; //判断是否全选
    ArrayList<GoodsCartResult.GoodlistBean> mySelectCartList; // 我选择的购物车的列表
    DecimalFormat df;

    int selectIndex; // 用于定位商品的位置，方便删除
    GoodsCartResult.GoodlistBean currentShopCart; // 当前点击的商品
    /**
     * Cart id of the row last long-pressed; it is sent to the delete request and dropped from
     * idStrList once code 9 arrives.
     */
    private int selectCartId;
    /**
     * Case 9 of displayServerData only updates the list while this is true; each long press sets
     * it to true.
     */
    private boolean isSingle = true;
    boolean isPlusOrMinus; // true代表减法，false代表加法
    /**
     * Stays true until a page arrives with fewer than 10 entries; after that, load-more no longer
     * requests anything.
     */
    private boolean isHave = true;

    LoadMoreWrapper loadMoreWrapper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger store component with this view in StoreModule and injects mPresenter;
        // initData relies on it being set.
        StoreComponentImpl.builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        // Two fixed decimals for every displayed total, for example 28.5f becomes "28.50" and 0
        // becomes "0.00".
        df = new DecimalFormat("#0.00");
        idStrList = new ArrayList<>();
        mySelectCartList = new ArrayList<>();
        ViewUtils.setupLinearList(recyclerView, this, 3);
        // initAdapter must run before initLoadMore, since the wrapper wraps the adapter created
        // here.
        initAdapter();
        initLoadMore();
        // The first page is requested 200 ms later through a Handler on the calling thread's
        // looper, after the list, adapter and wrapper exist.
        new Handler().postDelayed(() -> mPresenter.getShopCartList(pageIndex), 200);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 初始化Recyclerview的适配器
     */
    private void initAdapter() {
        // The adapter and its backing list are created only once; a second call leaves the current
        // list and selection alone.
        if (null == adapter) {
            shopCartList = new ArrayList<>();
            adapter = new CommonAdapter<GoodsCartResult.GoodlistBean>(this, R.layout.item_shopping_cart, shopCartList) {
                @Override
                protected void convert(ViewHolder holder, final GoodsCartResult.GoodlistBean bean, int position) {
                    final int cartid = bean.getCartid();  // 购物车id
                    final int goodid = bean.getGoodid(); // 商品id
                    // These values are captured when the row is bound, so the click lambdas below
                    // see the quantity as of the last bind, not later edits.
                    final int cardcount = bean.getCardcount();  // 商品数量
                    final float price = bean.getPrice(); // 商品单价
                    final int specid = bean.getSpecid(); // 规格id

                    // With all-select on, every row draws as checked whatever idStrList holds;
                    // otherwise a row is checked only if its cart id string is in idStrList.
                    boolean isSelected = isAllSelect ? isAllSelect : idStrList.contains("" + cartid);

                    holder.setText(R.id.tv_isc_name, bean.getGoodname())
                            .setText(R.id.tv_isc_price, "￥" + bean.getPrice()) //商品价格
                            .setText(R.id.tv_isc_count, "" + bean.getCardcount()) // 商品数量
                            .setText(R.id.tv_isc_style, bean.getSpecname()) // 属性
                            .setImageLoader(R.id.iv_isc_img, bean.getGoodlogo())
                            .setImageResource(R.id.iv_isc_select, isSelected ? R.mipmap.ic_select_checked : R.mipmap.ic_select_normal);

                    holder.setOnClickListener(R.id.iv_isc_minus, view -> {
                        // The quantity never goes below 1 from this button: at 1 the click is
                        // ignored and nothing is sent.
                        if (cardcount == 1)
                            return;
                        // Only one pending edit is tracked; the server reply in case 8 applies to
                        // whichever row was clicked last.
                        selectIndex = position;
                        currentShopCart = bean;
                        isPlusOrMinus = true;
                        mPresenter.addGoodsToCart(goodid, 1, specid, "edit");
                    });

                    holder.setOnClickListener(R.id.iv_isc_plus, view -> {
                        selectIndex = position;
                        currentShopCart = bean;
                        isPlusOrMinus = false;
                        mPresenter.addGoodsToCart(goodid, 1, specid, "add");
                    });

                    holder.setOnClickListener(R.id.iv_isc_img, view -> {
                        Intent intent = new Intent();
                        intent.setClass(ShopCartActivity.this, GoodsInfoActivity.class);
                        intent.putExtra("good_id", goodid);
                        startActivity(intent);
                    });

                    holder.setOnClickListener(R.id.iv_isc_select, view -> {
                        // Unticking a row also turns off all-select; ticking the last unticked one
                        // turns it on, for example with 3 rows and 2 ids, a third tick makes the
                        // size 3 equal the list size 3.
                        if (idStrList.contains("" + cartid)) {
                            idStrList.remove("" + cartid);
                            isAllSelect = false;
                            ivAscAllSelect.setImageResource(R.mipmap.ic_select_normal); // 有选项中断则取消全选按钮的状态

                            // The total is zeroed here at once when nothing is left selected; the
                            // notify below then recomputes it through countCart anyway.
                            if (idStrList.size() == 0)
                                tvAscMoney.setText("￥" + df.format(0L));
                        } else {
                            idStrList.add("" + cartid);

                            if (idStrList.size() == shopCartList.size()) {
                                isAllSelect = true;
                                ivAscAllSelect.setImageResource(R.mipmap.ic_select_checked); // 如果全都选择了则使全选框被选中
                            }
                        }

                        clearCart();
                        // Notifying the wrapper, not the inner adapter, is what reaches the
                        // observer that calls countCart.
                        loadMoreWrapper.notifyDataSetChanged();
                    });
                }
            };

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // A long press records the row's cart id and shows the delete confirmation;
                    // the position travels through the dialog and comes back in executePositive.
                    GoodsCartResult.GoodlistBean bean = shopCartList.get(position);
                    selectCartId = bean.getCartid();
                    isSingle = true;
                    DialogUtils.showDeleteDialog(ShopCartActivity.this, "确定要删除该商品吗？", ShopCartActivity.this, position);
                    return true;
                }
            });
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "shopcart_refresh")
    public void onEventHandler(int position) {
        switch (position) {
            case 1:
                resetCart();
                break;
            default:
                break;
        }
    }

    private void initLoadMore() {
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        // Each load-more event asks for the next page only while isHave is true; the increment
        // happens before the request, so the first load-more fetches page 2.
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            if (isHave) {
                pageIndex++;
                mPresenter.getShopCartList(pageIndex);
            }
        });
        // Every notifyDataSetChanged on the wrapper recomputes the selection total, which keeps
        // the price in step with list, quantity and selection changes.
        loadMoreWrapper.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                countCart();
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    /**
     * Sums the selected rows of the whole list, drawn or not, into the total and the order list;
     * with all-select on every row is selected. Runs after each change of the list.
     */
    final void countCart() {
        clearCart();
        for (GoodsCartResult.GoodlistBean bean : shopCartList) {
            // While all-select is on, each cart id not yet in idStrList is added, so rows loaded
            // by later pages also count as selected.
            if (isAllSelect && !idStrList.contains("" + bean.getCartid())) idStrList.add("" + bean.getCartid());
            if (idStrList.contains("" + bean.getCartid())) {
                // Row total is unit price times quantity; for example rows of 12.5 × 2 and 3.0 × 1
                // give allPrice 28.0, shown as "￥28.00".
                allPrice += bean.getPrice() * bean.getCardcount();
                mySelectCartList.add(bean);
            }
        }
        tvAscMoney.setText("￥" + df.format(allPrice));
    }

    /**
     * 清楚全局的总价格
     */
    final void clearCart() {
        allPrice = 0.00f;
        mySelectCartList.clear();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    /**
     * 初始化购物车
     */
    private void resetCart() {
        // Unlike clearCart, this also drops every selected id and the all-select flag and shows a
        // zero total, but it leaves the list and its rows as they are.
        allPrice = 0.00f;
        mySelectCartList.clear();
        isAllSelect = false;
        ivAscAllSelect.setImageResource(R.mipmap.ic_select_normal);
        idStrList.clear();
        tvAscMoney.setText("￥" + df.format(0));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int code, Object result) {
        // Result codes: 9 confirms the delete of the long-pressed row, 8 confirms a quantity
        // change of currentShopCart, and 17 delivers one page of cart groups.
        switch (code) {
            case 9:
                if (isSingle) {
                    // remove(int) drops the row by position, while remove(String) on idStrList
                    // drops the id by value; the notify then recomputes the total without it.
                    shopCartList.remove(selectIndex);
                    idStrList.remove("" + selectCartId);
                    loadMoreWrapper.notifyDataSetChanged();
                }
                break;
            case 8:
                // The local quantity changes by exactly one only after the server confirms: minus
                // gives count − 1 and plus gives count + 1, written back at selectIndex.
                if (isPlusOrMinus) {
                    int cardcount = currentShopCart.getCardcount();
                    currentShopCart.setCardcount(cardcount - 1);
                    shopCartList.set(selectIndex, currentShopCart);
                    clearCart();
                    loadMoreWrapper.notifyDataSetChanged();
                } else {
                    int cardcount = currentShopCart.getCardcount();
                    currentShopCart.setCardcount(cardcount + 1);
                    shopCartList.set(selectIndex, currentShopCart);
                    clearCart();
                    loadMoreWrapper.notifyDataSetChanged();
                }
                break;
            case 17:
                // Each result holds a group whose goods list is flattened into shopCartList; the
                // page-end check counts groups, not goods.
                List<GoodsCartResult> list = (List<GoodsCartResult>) result;
                // Fewer than 10 groups is taken as the last page, which stops load-more and hides
                // its loading row.
                if (list.size() < 10) {
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                }
                for (GoodsCartResult shopCartResult : list) {
                    shopCartList.addAll(shopCartResult.getGoodlist());
                }
                loadMoreWrapper.notifyDataSetChanged();
                // The empty text shows only when no rows exist after the append, in which case the
                // total is also forced to zero.
                tvEmpty.setVisibility(shopCartList.size() == 0 ? View.VISIBLE : View.GONE);
                if (shopCartList.size() == 0) {
                    tvAscMoney.setText("￥ 0.00");
                }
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
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.iv_asc_allSelect, R.id.tv_asc_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_asc_allSelect:
                // Every press first clears the ids and the total and then flips all-select; the
                // notify then calls countCart, which refills idStrList from all rows when turned
                // on or leaves it empty when turned off.
                idStrList.clear();
                clearCart();
                tvAscMoney.setText("￥" + df.format(allPrice));
                if (isAllSelect) {
                    isAllSelect = false;
                    ivAscAllSelect.setImageResource(R.mipmap.ic_select_normal);
                    loadMoreWrapper.notifyDataSetChanged();
                } else {
                    isAllSelect = true;
                    ivAscAllSelect.setImageResource(R.mipmap.ic_select_checked);
                    loadMoreWrapper.notifyDataSetChanged();
                }
                break;
            case R.id.tv_asc_buy:
                // Buying is blocked while the total is exactly 0; otherwise the selected rows, the
                // total and the selected ids joined by KeyboardUtils.join go to
                // OrderSubmitActivity with request code 2.
                if (allPrice == 0.00f) {
                    com.jess.arms.utils.ArmsUtils.makeText(this, "您还未选择商品哦");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(ShopCartActivity.this, OrderSubmitActivity.class);
                    intent.putParcelableArrayListExtra("order_list", mySelectCartList);
                    intent.putExtra("order_money", allPrice);
                    intent.putExtra("goodsIdArgus", KeyboardUtils.join(idStrList));
                    startActivityForResult(intent, 2);
                }

                break;
        }
    }

    @Override
    public void executePositive(int position) {
        // The delete request sends selectCartId from the long press; the position is kept so that
        // case 9 removes the matching row.
        selectIndex = position;
        mPresenter.deleteCartGoods(selectCartId + "");
    }
}
