/*
 * Shows one tab of the order list, page by page, for the order type given in its arguments, and
 * reacts to filter and open-order events from the event bus. Requests go through loadData using
 * the shared pageIndex, selectType and whereTime. Results come back in handleResult, where page 1
 * replaces the rows and later pages append. Row actions first store the order number and position,
 * then open another activity or show a confirm dialog whose answer reaches onDialogResult. Later
 * results of type 25 and 26 use the stored position to drop that row or to reload. Any activity
 * returning RESULT_OK reloads from page 1.
 */
package com.priribex.lfei.college.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.DaggerActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule;
import com.priribex.lfei.college.app.utils.AppHelper;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderGoodInfoNew;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderInfoNew;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderMultiple;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.adapter.store.OrderMultipleAdapter;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.order.OrderInfoNewActivity;
import com.priribex.lfei.college.mvp.ui.utils.DialogHelper;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.chad.library.a.a.b_2;
import com.jess.arms.a.e;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OrderNewFragment extends e<StorePresenter>
        implements StoreContract.View,DialogHelper.Callback {

    /**
     * Page to request next: reset to 1 by refresh, filter events and RESULT_OK returns, and
     * increased by load-more.
     */
    private int pageIndex = 1;
    /**
     * Ensures the first load runs once, either from setUserVisibleHint or from a(Bundle) when
     * needShow is 1.
     */
    private boolean firstLoad = true;

    /**
     * Filter values from the last what-33 event; both are null until one arrives and are passed to
     * getOrderList unchanged.
     */
    private String selectType;
    private String whereTime;
    /**
     * Read from the "needShow" argument; 1 loads as soon as the view is set up instead of waiting
     * for the visibility hint.
     */
    private int needShow = 0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_ORDER_TYPE = "order_type";

    private String param1Value;
    private String param2Value;
    private int orderType;
    private OrderMultipleAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so rows change by editing it and then
     * notifying the adapter.
     */
    private List<OrderMultiple> orderList;

    /**
     * Position and order number of the row whose child view was clicked last, kept for
     * onDialogResult and handleResult; each new click overwrites them.
     */
    private int clickedPosition;
    private LoadingDialog loadingDialog;

    private String currentOrderNo;

    /**
     * Missing arguments leave orderType and needShow at 0 and both parameter strings null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
            orderType = getArguments().getInt(ARG_ORDER_TYPE);
            needShow = getArguments().getInt("needShow");
        }
    }

    /**
     * isVisible() is false before the view exists, so an earlier hint loads nothing. Because
     * firstLoad is cleared only when a load actually runs, a later visible hint can still load.
     * The first load passes true so the loading dialog is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisible()) {
            if (isVisibleToUser && firstLoad) {
                firstLoad = false;
                loadData(true);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean f_() {
        return true;
    }

    /**
     * Builds the component with this fragment as the module argument and injects its fields.
     */
    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_new, container, false);
    }

    /**
     * Runs after the views are bound. Clearing firstLoad here keeps setUserVisibleHint from
     * loading the same page again. Pull-to-refresh reloads page 1 without the loading dialog,
     * since the refresh spinner is already showing.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        DialogUtils.setupRefreshLayout(swipeRefreshLayout, getActivity());
        initAdapter();

        if (needShow == 1) {
            firstLoad = false;
            loadData(true);
        }

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadData(false);
        });
    }

    private void initAdapter() {
        DialogUtils.setupRecyclerView(recyclerView, getActivity(), 0);
        orderList = new ArrayList<>();
        adapter = new OrderMultipleAdapter(orderList);
        adapter.d(1);

        //详情
        adapter.a((b_2.b_3) (quickAdapter, view, position) -> {
            // The position indexes orderList directly, so the list and adapter must stay in step.
            OrderInfoNew orderInfoNew = orderList.get(position).getOrderInfoNew();
            openOrderDetail(orderInfoNew.getOrderno(), orderInfoNew.getType());
        });

        //上拉加载
        adapter.a(() -> {
            // The page is advanced before loading, so handleResult appends the rows because
            // pageIndex is above 1.
            pageIndex++;
            loadData(false);
        }, recyclerView);

        //取消、立即支付
        adapter.a((b_2.a_2) (quickAdapter, view, position) -> {
            OrderInfoNew orderInfoNew = orderList.get(position).getOrderInfoNew();
            // These are stored before any branch, so the confirm dialog's later answer and the
            // handleResult cases act on this row.
            currentOrderNo = orderInfoNew.getOrderno();
            clickedPosition = position;

            // tvCancel asks for confirmation with code -1. tvPay depends on orderstate: 1 opens
            // payment, 4 calls AppHelper.applyReturn(), and 2 with former state 3 asks for
            // confirmation with code -2. Any other state does nothing.
            switch (view.getId()) {
                case R.id.tvCancel:
                    //取消订单
                    DialogHelper.showConfirm(getActivity(), "", "", this, -1);
                    break;

                case R.id.tvPay:
                    int orderstate = orderInfoNew.getOrderstate();
                    if (orderstate == 1) {
                        //立即支付
                        navigateToPay(orderInfoNew);
                    } else if (orderstate == 4) {
                        //申请退货，需要提交用户资料
                        AppHelper.applyReturn();
                    } else if (orderstate == 2 && orderInfoNew.getOrderstateformer() == 3) {
                        //入库后取消
                        DialogHelper.showConfirm(getActivity(), "", "", this, -2);
                    }
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.a(R.layout.layout_empty, (ViewGroup) recyclerView.getParent());
    }


    /**
     * The total string is parsed as a float and formatted with two decimals, so "12.5" becomes
     * "12.50" and "3" becomes "3.00"; a null or non-numeric total throws here. Request code 2 is
     * used, but onActivityResult treats every request code alike.
     */
    private void navigateToPay(OrderInfoNew oin) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderPayActivity.class);

        intent.putExtra("order_Code", oin.getOrderno());
        float orderAmount = Float.parseFloat(oin.getTotal());
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String retStrFormatNowDate = decimalFormat.format(orderAmount);
        intent.putExtra("orderMoney", retStrFormatNowDate);
        startActivityForResult(intent, 2);
    }


    /**
     * Receives bus messages with tag "tag_order" on the main thread. What 33 stores both filters,
     * which are null if the bundle lacks them, and reloads page 1 without the dialog. What 34
     * opens an order only while this fragment's user-visible hint is set, so hidden tabs ignore
     * it. Its local orderType is a String from the bundle, separate from the int field. Other what
     * values are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_order")
    private void handlerEvent(Message msg) {
        Bundle bundle = msg.getData();
        switch (msg.what) {
            case 33:
                //筛选
                selectType = bundle.getString("selectType");
                whereTime = bundle.getString("whereTime");
                pageIndex = 1;
                loadData(false);
                break;
            case 34:
                //由广播过来
                if (getUserVisibleHint()) {
                    String orderNo = bundle.getString("orderNo");
                    String orderType = bundle.getString("orderType");
                    openOrderDetail(orderNo, orderType);
                }
                break;
        }
    }

    /**
     * Request code 1; a RESULT_OK return from this screen reloads the list through
     * onActivityResult.
     */
    private void openOrderDetail(String orderCode, String orderType) {
        Intent detailIntent = new Intent(getActivity(), OrderInfoNewActivity.class);
        detailIntent.putExtra("order_code", orderCode);
        detailIntent.putExtra("order_type", orderType);
        startActivityForResult(detailIntent, 1);
    }


    /**
     * A request is made only when d_3 is non-null, and any exception is printed and swallowed, so
     * a failed call leaves the list unchanged. isShowDialog goes straight to getOrderList.
     */
    private void loadData(boolean isShowDialog) {
        try {
            if (d_3 != null) {
                d_3.getOrderList(orderType, pageIndex, selectType, whereTime, isShowDialog);
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog is created on first use and reused afterwards.
     */
    @Override
    public void d() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if d() has never run.
     */
    @Override
    public void c_() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.a_2.a(getActivity(), message);
    }

    @Override
    public com.a.a.b_2 getEmptyView() {
        return null;
    }

    @Override
    public void onEmptyRetry() {

    }

    @Override
    public void handleResult(int type, Object data) {
        switch (type) {
            case 21: //订单列表
                // Stops the pull-to-refresh spinner whether this page came from a refresh or not.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                List<OrderInfoNew> orderNewList = (List<OrderInfoNew>) data;
                // Only page 1 clears the old rows, so refresh and filter results replace the list
                // while load-more appends.
                if (orderList.size() != 0 && pageIndex == 1) {
                    orderList.clear();
                }
                // A null or empty page adds nothing; after a page-1 clear this leaves the list
                // empty.
                if (orderNewList != null && orderNewList.size() != 0) {
                    for (OrderInfoNew item : orderNewList) {
                        List<OrderGoodInfoNew> detailList = item.getDetailList();
                        // Example: an order with 1 item becomes row type 1, and one with 3 items,
                        // or with 0, becomes type 2.
                        int viewType = detailList.size() == 1 ? 1 : 2;//1:单个，2：多个
                        orderList.add(new OrderMultiple(viewType, item));
                    }
                    adapter.notifyDataSetChanged();
                    adapter.g();
                } else {
                    adapter.f();
                    adapter.notifyDataSetChanged();
                }
                break;
            // With orderType 0 the whole list reloads from page 1; otherwise only the row at
            // clickedPosition is removed locally.
            case 25:
                if (orderType == 0) {
                    pageIndex = 1;
                    loadData(false);
                } else {
                    orderList.remove(clickedPosition);
                    adapter.notifyDataSetChanged();
                }
                break;
            // Removes the clicked row unless orderType is 0; the display is refreshed in both
            // cases.
            case 26:
                if (orderType != 0) {
                    orderList.remove(clickedPosition);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * which is the code passed to DialogHelper.showConfirm in the row handler. Both branches use
     * the currentOrderNo stored at click time, and any other code is ignored.
     */
    @Override
    public void onDialogResult(int which) {
        switch (which){
            case -1:
                //“取消”
                d_3.cancelOrder(currentOrderNo);
                break;
            case -2:
                //自提货取消
                d_3.cancelStockedOrder(currentOrderNo);
                break;
        }
    }

    /**
     * Any request code counts, so RESULT_OK from either the detail screen (1) or the payment
     * screen (2) reloads page 1 without the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            pageIndex = 1;
            loadData(false);
        }
    }
}
